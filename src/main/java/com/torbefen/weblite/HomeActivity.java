/*
 * Shows a grid of image buttons and, when one is tapped, opens MainActivity with the web address
 * tied to that button. onCreate inflates the layout, looks up each button by its id and registers
 * the activity itself as every button's click listener, so all taps arrive at the single onClick
 * method. onClick matches the tapped view against the stored button fields by reference. It passes
 * the chosen address to MainActivity under the extra key "url_address", which MainActivity reads
 * when it starts.
 */
package com.torbefen.weblite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each button field stays null until onCreate assigns it; onClick compares by reference, so
     * the fields must hold the very views registered with this listener.
     */
    private ImageButton googleButton;
    private ImageButton facebookButton;
    private ImageButton youtubeButton;
    private ImageButton twitterButton;
    private ImageButton instagramButton;
    private ImageButton pinterestButton;
    private ImageButton hikeButton;
    private ImageButton skypeButton;
    private ImageButton snapchatButton;
    private ImageButton linkedinButton;
    private ImageButton amazonButton;
    private ImageButton flipkartButton;
    private ImageButton ebayButton;
    private ImageButton imdbButton;
    private ImageButton wikipediaButton;
    private ImageButton hotstarButton;
    private ImageButton vootButton;
    private ImageButton vimeoButton;
    private ImageButton netflixButton;
    private ImageButton paytmButton;
    private ImageButton vehicleRegistrationButton;
    private ImageButton newsButton;
    private ImageButton sharechatButton;
    private ImageButton vidmateButton;
    private ImageButton railButton;

    /**
     * Each branch is a separate if rather than else-if, so every comparison runs on each tap;
     * since the fields refer to distinct views, at most one matches and one MainActivity is
     * started. A view not stored in any field starts nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == this.googleButton) {
            // Every branch builds an explicit Intent to MainActivity the same way; the key must
            // stay exactly "url_address", because MainActivity looks it up by that string and
            // calls toString on the result.
            Intent intentGoogle = new Intent(this, MainActivity.class);
            intentGoogle.putExtra("url_address", "https://www.google.com");
            // The Intent is launched right after its extra is added; this activity is not
            // finished, so going back from MainActivity returns to this screen.
            startActivity(intentGoogle);
        }
        if (v == this.facebookButton) {
            Intent intentFacebook = new Intent(this, MainActivity.class);
            intentFacebook.putExtra("url_address", "https://www.facebook.com");
            startActivity(intentFacebook);
        }
        if (v == this.youtubeButton) {
            Intent intentYoutube = new Intent(this, MainActivity.class);
            // This address uses http rather than https and points at a mobile path, and it is
            // passed on exactly as written.
            intentYoutube.putExtra("url_address", "http://www.veoh.com/m/");
            startActivity(intentYoutube);
        }
        if (v == this.twitterButton) {
            Intent intentTwitter = new Intent(this, MainActivity.class);
            intentTwitter.putExtra("url_address", "https://www.twitter.com");
            startActivity(intentTwitter);
        }
        if (v == this.instagramButton) {
            Intent intentInstagram = new Intent(this, MainActivity.class);
            intentInstagram.putExtra("url_address", "https://www.instagram.com");
            startActivity(intentInstagram);
        }
        if (v == this.pinterestButton) {
            Intent intentPinterest = new Intent(this, MainActivity.class);
            intentPinterest.putExtra("url_address", "https://www.pinterest.com");
            startActivity(intentPinterest);
        }
        if (v == this.hikeButton) {
            Intent intentHike = new Intent(this, MainActivity.class);
            // Unlike most branches, the address here and in the vehicle branch below includes a
            // path, so MainActivity opens that specific page instead of a site's front page.
            intentHike.putExtra("url_address", "https://support.hike.in/access/unauthenticated");
            startActivity(intentHike);
        }
        if (v == this.skypeButton) {
            Intent intentSkype = new Intent(this, MainActivity.class);
            intentSkype.putExtra("url_address", "https://web.skype.com");
            startActivity(intentSkype);
        }
        if (v == this.snapchatButton) {
            Intent intentSnapchat = new Intent(this, MainActivity.class);
            intentSnapchat.putExtra("url_address", "https://accounts.snapchat.com");
            startActivity(intentSnapchat);
        }
        if (v == this.linkedinButton) {
            Intent intentLinkedin = new Intent(this, MainActivity.class);
            intentLinkedin.putExtra("url_address", "https://www.linkedin.com");
            startActivity(intentLinkedin);
        }
        if (v == this.amazonButton) {
            Intent intentAmazon = new Intent(this, MainActivity.class);
            intentAmazon.putExtra("url_address", "https://www.amazon.com");
            startActivity(intentAmazon);
        }
        if (v == this.flipkartButton) {
            Intent intentFlipkart = new Intent(this, MainActivity.class);
            intentFlipkart.putExtra("url_address", "https://www.flipkart.com");
            startActivity(intentFlipkart);
        }
        if (v == this.ebayButton) {
            Intent intentEbay = new Intent(this, MainActivity.class);
            intentEbay.putExtra("url_address", "https://www.ebay.com");
            startActivity(intentEbay);
        }
        if (v == this.imdbButton) {
            Intent intentImdb = new Intent(this, MainActivity.class);
            intentImdb.putExtra("url_address", "https://www.imdb.com");
            startActivity(intentImdb);
        }
        if (v == this.wikipediaButton) {
            Intent intentWikipedia = new Intent(this, MainActivity.class);
            intentWikipedia.putExtra("url_address", "https://www.wikipedia.org");
            startActivity(intentWikipedia);
        }
        if (v == this.hotstarButton) {
            Intent intentHotstar = new Intent(this, MainActivity.class);
            intentHotstar.putExtra("url_address", "https://www.hotstar.com");
            startActivity(intentHotstar);
        }
        if (v == this.vootButton) {
            Intent intentVoot = new Intent(this, MainActivity.class);
            intentVoot.putExtra("url_address", "https://www.voot.com");
            startActivity(intentVoot);
        }
        if (v == this.vimeoButton) {
            Intent intentVimeo = new Intent(this, MainActivity.class);
            intentVimeo.putExtra("url_address", "https://www.vimeo.com");
            startActivity(intentVimeo);
        }
        if (v == this.netflixButton) {
            Intent intentNetflix = new Intent(this, MainActivity.class);
            intentNetflix.putExtra("url_address", "https://www.netflix.com");
            startActivity(intentNetflix);
        }
        if (v == this.paytmButton) {
            Intent intentPaytm = new Intent(this, MainActivity.class);
            intentPaytm.putExtra("url_address", "https://www.paytm.com");
            startActivity(intentPaytm);
        }
        // The field name and the layout id btn_car differ; the only link between them is the
        // lookup in onCreate.
        if (v == this.vehicleRegistrationButton) {
            Intent intentVehicle = new Intent(this, MainActivity.class);
            intentVehicle.putExtra("url_address", "https://parivahan.gov.in/rcdlstatus");
            startActivity(intentVehicle);
        }
        // The last four branches follow the same pattern; adding a button needs a field, a lookup
        // and listener registration in onCreate, and a branch here.
        if (v == this.newsButton){
            Intent intentNews = new Intent(this,MainActivity.class);
            intentNews.putExtra("url_address", "https://news.google.com");
            startActivity(intentNews);
        }
        if (v == this.sharechatButton){
            Intent intentSharechat = new Intent(this,MainActivity.class);
            intentSharechat.putExtra("url_address", "https://www.sharechat.com");
            startActivity(intentSharechat);
        }
        if (v == this.vidmateButton){
            Intent intentVidmate = new Intent(this,MainActivity.class);
            intentVidmate.putExtra("url_address", "http://meme.vidmate.mobi");
            startActivity(intentVidmate);
        }
        // Last branch; when no field matched, onClick returns without starting anything.
        if (v == this.railButton){
            Intent intentRail = new Intent(this,MainActivity.class);
            intentRail.putExtra("url_address", "https://www.erail.in");
            startActivity(intentRail);
        }
    }

    /**
     * Runs before any tap can arrive, so onClick can rely on every field being set by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any findViewById; otherwise the lookups find no views and
        // return null.
        setContentView(R.layout.activity_home);
        // Each lookup casts to ImageButton, so the element with that id must be an ImageButton or
        // a ClassCastException is thrown; an id absent from activity_home yields null, and the
        // later setOnClickListener call then throws a NullPointerException.
        this.googleButton = (ImageButton) findViewById(R.id.btn_google);
        this.facebookButton = (ImageButton) findViewById(R.id.btn_fb);
        this.youtubeButton = (ImageButton) findViewById(R.id.btn_youtube);
        this.twitterButton = (ImageButton) findViewById(R.id.btn_twitter);
        this.instagramButton = (ImageButton) findViewById(R.id.btn_insta);
        this.pinterestButton = (ImageButton) findViewById(R.id.btn_pint);
        this.hikeButton = (ImageButton) findViewById(R.id.btn_hike);
        this.skypeButton = (ImageButton) findViewById(R.id.btn_sky);
        this.snapchatButton = (ImageButton) findViewById(R.id.btn_snap);
        this.linkedinButton = (ImageButton) findViewById(R.id.btn_linked);
        this.amazonButton = (ImageButton) findViewById(R.id.btn_amazon);
        this.flipkartButton = (ImageButton) findViewById(R.id.btn_flip);
        this.ebayButton = (ImageButton) findViewById(R.id.btn_ebay);
        this.imdbButton = (ImageButton) findViewById(R.id.btn_imdb);
        this.wikipediaButton = (ImageButton) findViewById(R.id.btn_wiki);
        this.hotstarButton = (ImageButton) findViewById(R.id.btn_hotstar);
        // The voot field is bound to the view with id btn_vine, so that layout element is the one
        // that opens the address in the vootButton branch.
        this.vootButton = (ImageButton) findViewById(R.id.btn_vine);
        this.vimeoButton = (ImageButton) findViewById(R.id.btn_vimeo);
        this.netflixButton = (ImageButton) findViewById(R.id.btn_netflix);
        this.paytmButton = (ImageButton) findViewById(R.id.btn_paytm);
        this.vehicleRegistrationButton = (ImageButton) findViewById(R.id.btn_car);
        this.newsButton = (ImageButton) findViewById(R.id.btn_news);
        this.sharechatButton = (ImageButton) findViewById(R.id.btn_sharechat);
        this.vidmateButton = (ImageButton) findViewById(R.id.btn_vidmate);
        this.railButton = (ImageButton) findViewById(R.id.btn_train);
        // Registering this activity on every button routes all taps to onClick; a button left out
        // here would show but do nothing when tapped.
        this.googleButton.setOnClickListener(this);
        this.facebookButton.setOnClickListener(this);
        this.youtubeButton.setOnClickListener(this);
        this.twitterButton.setOnClickListener(this);
        this.instagramButton.setOnClickListener(this);
        this.pinterestButton.setOnClickListener(this);
        this.hikeButton.setOnClickListener(this);
        this.skypeButton.setOnClickListener(this);
        this.snapchatButton.setOnClickListener(this);
        this.linkedinButton.setOnClickListener(this);
        this.amazonButton.setOnClickListener(this);
        this.flipkartButton.setOnClickListener(this);
        this.ebayButton.setOnClickListener(this);
        this.imdbButton.setOnClickListener(this);
        this.wikipediaButton.setOnClickListener(this);
        this.hotstarButton.setOnClickListener(this);
        this.vootButton.setOnClickListener(this);
        this.vimeoButton.setOnClickListener(this);
        this.netflixButton.setOnClickListener(this);
        this.paytmButton.setOnClickListener(this);
        this.vehicleRegistrationButton.setOnClickListener(this);
        this.newsButton.setOnClickListener(this);
        this.sharechatButton.setOnClickListener(this);
        this.vidmateButton.setOnClickListener(this);
        this.railButton.setOnClickListener(this);
    }
}
