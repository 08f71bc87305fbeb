/*
 * Shows 23 tourist places, each with an image, a description and a button, and opens a street view
 * screen for the place the user picks. onCreate inflates the layout, binds every view to a field,
 * loads each picture through setGlide and then calls one wiring method per place. Each wiring
 * method registers two click listeners. Tapping the place's layout reveals its text and button.
 * Tapping the button hides them again and calls openStreetView with that place's fixed latitude
 * and longitude. openStreetView starts TouristPlacesStreetView only when isGoogleMapsInstalled
 * finds the Google Maps package.
 */
package com.lantavel.earth.mapsview.navigation.findroute.free;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Keeps no state beyond the view fields below, which are looked up again from the freshly inflated
 * layout on every onCreate.
 */
public class Main2Activity extends AppCompatActivity {
    /**
     * ImageViews for the place pictures; each is only read by setGlide and takes no part in the
     * click handling.
     */
    ImageView louvre_Image, metropolitan_image, antropologia_image, hermitage_Image, bondi_Image, champagne_Image, praia_Image, clifton_Image, basilica_Image, pantheon_Image, angkor_Image, lotus_Image, haram_Image, msjid_Image, imam_Image, mosque_Image, tower_Image, warner_Image, stonehenge_Image, wembley_Image, bund_Image, gardens_Image, singapore_Image;
    /**
     * Description TextViews. The text, button and layout field lists line up by position, so the
     * nth entry of each is wired together in one method; for example, the fifth of each
     * (Bondi_text, Bondi_Button, Bondi_layout) is wired in Bondi().
     */
    TextView Louvre_text, Metropolitan_TextHidden, Antropologia_TextHidden, Hermitage_texthidden, Bondi_text, Champagne_text, Praia_text, Clifton_text, Basilica_text, Pantheon_text, Angkor_text, Lotus_text, Haram_text, Madina_text, Ali_text, Husain_text, Tower_text, Warner_text, Stonehenge_text, Wembley_text, Bund_text, Gardens_text, Singapore_text;
    /**
     * Each button is made visible by its layout's listener and, when tapped, hides itself and its
     * text before calling openStreetView.
     */
    Button Louvre_Button, MetropolitanButton, AntropologiaButton, HermitageButton, Bondi_Button, Champagne_Button, Praia_Button, Clifton_Button, Basilica_Button, Pantheon_Button, Angkor_Button, Lotus_Button, Haram_Button, Madina_Button, Ali_Button, Husain_Button, Tower_Button, Warner_Button, Stonehenge_Button, Wembley_Button, Bund_Button, Gardens_Button, Singapore_Button;
    /**
     * Tappable containers whose listener only ever sets VISIBLE, so repeated taps keep an entry
     * open rather than toggling it closed.
     */
    LinearLayout Louvre_layout, MetropolitanLayout, AntropologiaLayout, Hermitage_layout, Bondi_layout, Champagne_layout, Praia_layout, Clifton_layout, Basilica_layout, Pantheon_layout, Angkor_layout, Lotus_layout, Haram_layout, Madina_layout, Ali_layout, Husain_layout, Tower_layout, Warner_layout, Stonehenge_layout, Wembley_layout, Bund_layout, Gardens_layout, Singapore_layout;
    /**
     * Order matters here. setContentView must run before any findViewById, or every lookup returns
     * null. All fields must be assigned before the wiring methods run, because each one calls
     * setOnClickListener on its fields and a null field throws NullPointerException there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // findViewById is generic, so its result takes the field's type without an explicit cast;
        // a view of another type under that id would fail with ClassCastException at the
        // assignment.
        louvre_Image = findViewById(R.id.louvre_Image);
        metropolitan_image = findViewById(R.id.metropolitan_image);
        antropologia_image = findViewById(R.id.antropologia_image);
        hermitage_Image = findViewById(R.id.hermitage_Image);
        bondi_Image = findViewById(R.id.bondi_Image);
        champagne_Image = findViewById(R.id.champagne_Image);
        praia_Image = findViewById(R.id.praia_Image);
        clifton_Image = findViewById(R.id.clifton_Image);
        basilica_Image = findViewById(R.id.basilica_Image);
        pantheon_Image = findViewById(R.id.pantheon_Image);
        angkor_Image = findViewById(R.id.angkor_Image);
        lotus_Image = findViewById(R.id.lotus_Image);
        haram_Image = findViewById(R.id.haram_Image);
        msjid_Image = findViewById(R.id.msjid_Image);
        imam_Image = findViewById(R.id.imam_Image);
        mosque_Image = findViewById(R.id.mosque_Image);
        tower_Image = findViewById(R.id.tower_Image);
        warner_Image = findViewById(R.id.warner_Image);
        stonehenge_Image = findViewById(R.id.stonehenge_Image);
        wembley_Image = findViewById(R.id.wembley_Image);
        bund_Image = findViewById(R.id.bund_Image);
        gardens_Image = findViewById(R.id.gardens_Image);
        singapore_Image = findViewById(R.id.singapore_Image);

        //set Glide Functions

        setGlide(R.drawable.lover, louvre_Image );
        // Every call names its drawable and its view explicitly, so the order of these calls does
        // not affect which picture lands in which ImageView.
        setGlide(R.drawable.metropolitan, metropolitan_image);
        setGlide(R.drawable.antropologia, antropologia_image);
        setGlide(R.drawable.hermita, hermitage_Image);
        setGlide(R.drawable.bondi, bondi_Image);
        setGlide(R.drawable.champagne, champagne_Image);
        setGlide(R.drawable.praia, praia_Image);
        setGlide(R.drawable.clifton, clifton_Image);
        setGlide(R.drawable.basilica, basilica_Image);
        setGlide(R.drawable.pantheon, pantheon_Image);
        setGlide(R.drawable.angkor, angkor_Image);
        setGlide(R.drawable.lotus, lotus_Image);
        setGlide(R.drawable.haram, haram_Image);
        setGlide(R.drawable.msjid, msjid_Image);
        setGlide(R.drawable.mosque, mosque_Image);
        setGlide(R.drawable.imam, imam_Image);
        setGlide(R.drawable.tower, tower_Image);
        setGlide(R.drawable.warner, warner_Image);
        setGlide(R.drawable.stonehenge, stonehenge_Image);
        setGlide(R.drawable.wembley, wembley_Image);
        setGlide(R.drawable.bund, bund_Image);
        setGlide(R.drawable.gardens, gardens_Image);
        setGlide(R.drawable.singapore, singapore_Image);

        //find by id functions

        Louvre_layout = findViewById(R.id.clickLayout);
        Louvre_text = findViewById(R.id.hiddentext);
        Louvre_Button = findViewById(R.id.hiddenButton);
        MetropolitanLayout = findViewById(R.id.MetropolitanLayout);
        Metropolitan_TextHidden = findViewById(R.id.Metropolitan_TextHidden);
        MetropolitanButton = findViewById(R.id.MetropolitanButton);
        // These resource ids contain an accented í, so the R.id names differ from the unaccented
        // Java field names they are stored in.
        AntropologiaLayout = findViewById(R.id.AntropologíaLayout);
        Antropologia_TextHidden = findViewById(R.id.Antropología_TextHidden);
        AntropologiaButton = findViewById(R.id.AntropologíaButton);
        Hermitage_layout = findViewById(R.id.Hermitage_layout);
        Hermitage_texthidden = findViewById(R.id.Hermitage_texthidden);
        HermitageButton = findViewById(R.id.HermitageButton);
        Bondi_layout = findViewById(R.id.Bondi_layout);
        Bondi_text = findViewById(R.id.Bondi_text);
        Bondi_Button = findViewById(R.id.Bondi_Button);
        Champagne_layout = findViewById(R.id.Champagne_layout);
        Champagne_text = findViewById(R.id.Champagne_text);
        Champagne_Button = findViewById(R.id.Champagne_Button);
        Praia_layout = findViewById(R.id.Praia_layout);
        Praia_text = findViewById(R.id.Praia_text);
        Praia_Button = findViewById(R.id.Praia_Button);
        Clifton_layout = findViewById(R.id.Clifton_layout);
        Clifton_text = findViewById(R.id.Clifton_text);
        Clifton_Button = findViewById(R.id.Clifton_Button);
        Basilica_layout = findViewById(R.id.Basilica_layout);
        Basilica_text = findViewById(R.id.Basilica_text);
        Basilica_Button = findViewById(R.id.Basilica_Button);
        Pantheon_layout = findViewById(R.id.Pantheon_layout);
        Pantheon_text = findViewById(R.id.Pantheon_text);
        Pantheon_Button = findViewById(R.id.Pantheon_Button);
        Angkor_layout = findViewById(R.id.Angkor_layout);
        Angkor_text = findViewById(R.id.Angkor_text);
        Angkor_Button = findViewById(R.id.Angkor_Button);
        Lotus_layout = findViewById(R.id.Lotus_layout);
        Lotus_text = findViewById(R.id.Lotus_text);
        Lotus_Button = findViewById(R.id.Lotus_Button);
        Haram_layout = findViewById(R.id.Haram_layout);
        Haram_text = findViewById(R.id.Haram_text);
        Haram_Button = findViewById(R.id.Haram_Button);
        Madina_layout = findViewById(R.id.Madina_layout);
        Madina_text = findViewById(R.id.Madina_text);
        Madina_Button = findViewById(R.id.Madina_Button);
        Ali_layout = findViewById(R.id.Ali_layout);
        Ali_text = findViewById(R.id.Ali_text);
        Ali_Button = findViewById(R.id.Ali_Button);
        Husain_layout = findViewById(R.id.Husain_layout);
        Husain_text = findViewById(R.id.Husain_text);
        Husain_Button = findViewById(R.id.Husain_Button);
        // Lookup order among places is irrelevant; each assignment writes only its own field.
        Warner_layout = findViewById(R.id.Warner_layout);
        Warner_text = findViewById(R.id.Warner_text);
        Warner_Button = findViewById(R.id.Warner_Button);
        Tower_layout = findViewById(R.id.Tower_layout);
        Tower_text = findViewById(R.id.Tower_text);
        Tower_Button = findViewById(R.id.Tower_Button);
        Stonehenge_layout = findViewById(R.id.Stonehenge_layout);
        Stonehenge_text = findViewById(R.id.Stonehenge_text);
        Stonehenge_Button = findViewById(R.id.Stonehenge_Button);
        Wembley_layout = findViewById(R.id.Wembley_layout);
        Wembley_text = findViewById(R.id.Wembley_text);
        Wembley_Button = findViewById(R.id.Wembley_Button);
        Bund_layout = findViewById(R.id.Bund_layout);
        Bund_text = findViewById(R.id.Bund_text);
        Bund_Button = findViewById(R.id.Bund_Button);
        Gardens_layout = findViewById(R.id.Gardens_layout);
        Gardens_text = findViewById(R.id.Gardens_text);
        Gardens_Button = findViewById(R.id.Gardens_Button);
        Singapore_layout = findViewById(R.id.Singapore_layout);
        Singapore_text = findViewById(R.id.Singapore_text);
        Singapore_Button = findViewById(R.id.Singapore_Button);

        //Methods Calling

        Louvre();
        // The order of these calls has no effect: each method touches only its own layout, text
        // and button, and registering a listener does not fire it.
        Antropologia();
        Metropolitan();
        Hermitage();
        Bondi();
        Champagne();
        Praia();
        Clifton();
        Basilica();
        Pantheon();
        Angkor();
        Lotus();
        Haram();
        Madina();
        Ali();
        Husain();
        Tower();
        Warner();
        Stonehenge();
        Wembley();
        Bund();
        Garden();
        Singapore();
    }//end of on create method

    /**
     * Loads a drawable resource id into the given ImageView.
     */
    private void setGlide(int image, ImageView imageView) {
        // Glide.with(this) ties the request to this activity's lifecycle, so pending loads are
        // cleared when it is destroyed; load(int) treats the argument as a resource id and decodes
        // the drawable off the main thread before setting it into the view.
        Glide.with(this).load(image).into(imageView);
    }
    //Haram e Kaaba
    public void Haram() {
        // Reveal step: tapping the row only makes the text and button VISIBLE and starts nothing,
        // so the button is the only route into street view for this place.
        Haram_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Haram_text.setVisibility(View.VISIBLE);
                Haram_Button.setVisibility(View.VISIBLE);
            }
        });
        // Hiding comes before navigating, so the entry is collapsed again when the user returns to
        // this screen.
        Haram_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Haram_text.setVisibility(View.GONE);
                Haram_Button.setVisibility(View.GONE);
                // Latitude 21.4224829 and longitude 39.8262046 are both positive, meaning north of
                // the equator and east of Greenwich.
                openStreetView(21.4224829, 39.8262046, "Haram e Kaaba");
            }
        });
    }
    //Karbala shrine
    public void Husain() {
        // Same two-listener pattern as Haram(): the row reveals the text and button, and the
        // button hides them and opens street view.
        Husain_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Husain_text.setVisibility(View.VISIBLE);
                Husain_Button.setVisibility(View.VISIBLE);
            }
        });
        Husain_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Husain_text.setVisibility(View.GONE);
                Husain_Button.setVisibility(View.GONE);
                // Sends 32.6162473, 44.0323139 with the label karbala, both north and east.
                openStreetView(32.6162473,44.0323139, "karbala");
            }
        });
    }
    //Mosque of Ali
    public void Ali() {
        // Tapping Ali_layout only reveals Ali_text and Ali_Button; the coordinates 32.0289875,
        // 44.4008825 are sent only from the button listener.
        Ali_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ali_text.setVisibility(View.VISIBLE);
                Ali_Button.setVisibility(View.VISIBLE);
            }
        });
        Ali_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ali_text.setVisibility(View.GONE);
                Ali_Button.setVisibility(View.GONE);
                openStreetView(32.0289875,44.4008825, "Mosque of Ali");
            }
        });
    }
    //Masjid Nabwi
    public void Madina() {
        // Wires the Madina_ layout, text and button, which sit at the same position in their lists
        // as Haram's neighbours.
        Madina_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Madina_text.setVisibility(View.VISIBLE);
                Madina_Button.setVisibility(View.VISIBLE);
            }
        });
        Madina_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Madina_text.setVisibility(View.GONE);
                Madina_Button.setVisibility(View.GONE);
                // Longitude 39.611144 has one decimal fewer than most entries; it is passed
                // through unchanged as a double.
                openStreetView(24.4672086,39.611144, "Masjid Nabwi");
            }
        });
    }
    //Singapore Flyer
    private void Singapore() {
        // Private, unlike most of the wiring methods, but onCreate is in the same class and can
        // still call it.
        Singapore_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Singapore_text.setVisibility(View.VISIBLE);
                Singapore_Button.setVisibility(View.VISIBLE);
            }
        });
        Singapore_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Singapore_text.setVisibility(View.GONE);
                Singapore_Button.setVisibility(View.GONE);
                // Latitude 1.2892867 is just north of the equator and only about 0.0076 degrees
                // from the 1.2817159 used in Garden().
                openStreetView(1.2892867, 103.8633882, "Singapore Flyer");
            }
        });
    }
    //Garden's by the bay
    private void Garden() {
        // Named Garden() but wires the Gardens_ fields; onCreate calls it by this name.
        Gardens_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gardens_text.setVisibility(View.VISIBLE);
                Gardens_Button.setVisibility(View.VISIBLE);
            }
        });
        Gardens_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gardens_text.setVisibility(View.GONE);
                Gardens_Button.setVisibility(View.GONE);
                openStreetView(1.2817159, 103.8641052, "Gardens by the Bay");
            }
        });
    }
    //Warner Brother
    private void Warner() {
        Warner_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Warner_text.setVisibility(View.VISIBLE);
                Warner_Button.setVisibility(View.VISIBLE);
            }
        });
        Warner_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Warner_text.setVisibility(View.GONE);
                Warner_Button.setVisibility(View.GONE);
                // The negative longitude -0.4175797 places this point west of the Greenwich
                // meridian, while latitude 51.6904131 is north.
                openStreetView(51.6904131, -0.4175797, "Warner Brothers Studio");
            }
        });
    }
    //Tower Of London
    public void Tower() {
        // Wires Tower_layout and Tower_Button; onCreate looks these up after the Warner views,
        // which does not matter here.
        Tower_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tower_text.setVisibility(View.VISIBLE);
                Tower_Button.setVisibility(View.VISIBLE);
            }
        });
        Tower_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tower_text.setVisibility(View.GONE);
                Tower_Button.setVisibility(View.GONE);
                // Longitude -0.075949 is west of Greenwich by less than a tenth of a degree.
                openStreetView(51.508112, -0.075949, "Tower of London");
            }
        });
    }
    //Stonehenge views and coordinates
    public void Stonehenge() {
        Stonehenge_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Stonehenge_text.setVisibility(View.VISIBLE);
                Stonehenge_Button.setVisibility(View.VISIBLE);
            }
        });
        Stonehenge_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Stonehenge_text.setVisibility(View.GONE);
                Stonehenge_Button.setVisibility(View.GONE);
                // Longitude -1.8261695 lies further west than the Warner, Tower and Wembley
                // points, which all fall between about -0.08 and -0.42.
                openStreetView(51.1789017, -1.8261695, "Stonehenge");
            }
        });
    }
    //Wembley Stadium views and coordinates
    public void Wembley() {
        // Same reveal-then-navigate pattern; nothing is shared with the other places except
        // openStreetView.
        Wembley_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Wembley_text.setVisibility(View.VISIBLE);
                Wembley_Button.setVisibility(View.VISIBLE);
            }
        });
        Wembley_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Wembley_text.setVisibility(View.GONE);
                Wembley_Button.setVisibility(View.GONE);
                // Sends 51.556179, -0.2796908: north of the equator and west of Greenwich.
                openStreetView(51.556179, -0.2796908, "Wembley Stadium");
            }
        });
    }
    //Bund
    public void Bund() {
        Bund_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bund_text.setVisibility(View.VISIBLE);
                Bund_Button.setVisibility(View.VISIBLE);
            }
        });
        Bund_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bund_text.setVisibility(View.GONE);
                Bund_Button.setVisibility(View.GONE);
                // Sends 31.238424, 121.489687, both positive, with the label The Bund.
                openStreetView(31.238424, 121.489687, "The Bund");
            }
        });
    }
    //Lotus Temple
    public void Lotus() {
        // Tapping Lotus_layout reveals the pair; tapping Lotus_Button hides both and navigates.
        Lotus_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Lotus_text.setVisibility(View.VISIBLE);
                Lotus_Button.setVisibility(View.VISIBLE);
            }
        });
        Lotus_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Lotus_text.setVisibility(View.GONE);
                Lotus_Button.setVisibility(View.GONE);
                // Sends 28.5535311, 77.2579364, north and east.
                openStreetView(28.5535311, 77.2579364, "Lotus Temple");
            }
        });
    }
    //Angkor Wat
    public void Angkor() {
        Angkor_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Angkor_text.setVisibility(View.VISIBLE);
                Angkor_Button.setVisibility(View.VISIBLE);
            }
        });
        Angkor_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Angkor_text.setVisibility(View.GONE);
                Angkor_Button.setVisibility(View.GONE);
                // Sends 13.4122813, 103.8668286; this longitude is within 0.01 degrees of the
                // Singapore points, although the latitudes differ by about 12 degrees.
                openStreetView(13.4122813, 103.8668286, "Angkor Wat");
            }
        });
    }
    //Pantheon Rome
    public void Pantheon() {
        Pantheon_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pantheon_text.setVisibility(View.VISIBLE);
                Pantheon_Button.setVisibility(View.VISIBLE);
            }
        });
        Pantheon_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pantheon_text.setVisibility(View.GONE);
                Pantheon_Button.setVisibility(View.GONE);
                // Sends 41.8986079, 12.4769081 with the label Pantheon Rome.
                openStreetView(41.8986079, 12.4769081, "Pantheon Rome");
            }
        });
    }
    //Clifton Beach
    public void Clifton() {
        Clifton_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Clifton_text.setVisibility(View.VISIBLE);
                Clifton_Button.setVisibility(View.VISIBLE);
            }
        });
        Clifton_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Clifton_text.setVisibility(View.GONE);
                Clifton_Button.setVisibility(View.GONE);
                // The coordinates -33.938, 18.3777 carry fewer decimals than the other entries;
                // the negative latitude means south of the equator.
                openStreetView(-33.938, 18.3777, "clifton beach");
            }
        });
    }
    //Basilica of the Sagrada
    public void Basilica() {
        Basilica_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Basilica_text.setVisibility(View.VISIBLE);
                Basilica_Button.setVisibility(View.VISIBLE);
            }
        });
        Basilica_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Basilica_text.setVisibility(View.GONE);
                Basilica_Button.setVisibility(View.GONE);
                // Sends 41.4036522, 2.174372, north and just east of Greenwich.
                openStreetView(41.4036522, 2.174372, "Basilica of the Sagrada");
            }
        });
    }
    //Praia do Rosa
    public void Praia() {
        Praia_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Praia_text.setVisibility(View.VISIBLE);
                Praia_Button.setVisibility(View.VISIBLE);
            }
        });
        Praia_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Praia_text.setVisibility(View.GONE);
                Praia_Button.setVisibility(View.GONE);
                // Both values are negative, meaning south of the equator and west of Greenwich.
                openStreetView(-28.1330312, -48.6429411, "Praia do Rosa");
            }
        });
    }
    //Champagne Beach
    public void Champagne() {
        Champagne_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Champagne_text.setVisibility(View.VISIBLE);
                Champagne_Button.setVisibility(View.VISIBLE);
            }
        });
        Champagne_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Champagne_text.setVisibility(View.GONE);
                Champagne_Button.setVisibility(View.GONE);
                // Latitude -15.1437919 is south of the equator, and longitude 167.1203814 is the
                // largest longitude passed anywhere in this class.
                openStreetView(-15.1437919, 167.1203814, "Champagne Beach");
            }
        });
    }
    //Bondi Beach
    public void Bondi() {
        Bondi_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bondi_text.setVisibility(View.VISIBLE);
                Bondi_Button.setVisibility(View.VISIBLE);
            }
        });
        Bondi_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bondi_text.setVisibility(View.GONE);
                Bondi_Button.setVisibility(View.GONE);
                // Latitude -33.8925641 is close to Clifton's -33.938, but the longitudes,
                // 151.2752298 and 18.3777, are far apart.
                openStreetView(-33.8925641, 151.2752298, "Bondi Beach");
            }
        });
    }
    //Hermitage Musuem
    public void Hermitage() {
        // The field names here mix styles (Hermitage_layout, Hermitage_texthidden,
        // HermitageButton), but they still follow the same positional grouping.
        Hermitage_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hermitage_texthidden.setVisibility(View.VISIBLE);
                HermitageButton.setVisibility(View.VISIBLE);
            }
        });
        HermitageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hermitage_texthidden.setVisibility(View.GONE);
                HermitageButton.setVisibility(View.GONE);
                // Latitude 59.9399256 is the most northerly value passed to openStreetView in this
                // class.
                openStreetView(59.9399256, 30.3145563, "Hermitage Museum");
            }
        });
    }

    /**
     * Wires MetropolitanLayout, Metropolitan_TextHidden and MetropolitanButton, which do not
     * follow the _layout/_text/_Button naming, with the same reveal-then-navigate behaviour.
     */
    public void Metropolitan() {
        MetropolitanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Metropolitan_TextHidden.setVisibility(View.VISIBLE);
                MetropolitanButton.setVisibility(View.VISIBLE);
            }
        });
        MetropolitanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Metropolitan_TextHidden.setVisibility(View.GONE);
                MetropolitanButton.setVisibility(View.GONE);
                // Sends 40.7794065 north and -73.9633577, west of Greenwich.
                openStreetView(40.7794065, -73.9633577, "Metropolitan Museum of Art");
            }
        });
    }

    /**
     * Called from onCreate before Metropolitan(), which is harmless because the two methods touch
     * disjoint views.
     */
    public void Antropologia() {
        AntropologiaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Antropologia_TextHidden.setVisibility(View.VISIBLE);
                AntropologiaButton.setVisibility(View.VISIBLE);
            }
        });
        AntropologiaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Antropologia_TextHidden.setVisibility(View.GONE);
                AntropologiaButton.setVisibility(View.GONE);
                // Sends 19.4260036 north and -99.1862789 west; the label keeps the accented í as
                // an ordinary Java string.
                openStreetView(19.4260036, -99.1862789, "Museo Nacional de Antropología");
            }
        });
    }

    /**
     * Wires the Louvre entry, whose view ids are clickLayout, hiddentext and hiddenButton. Its image
     * is R.drawable.lover in louvre_Image.
     */
    public void Louvre() {
        Louvre_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Louvre_text.setVisibility(View.VISIBLE);
                Louvre_Button.setVisibility(View.VISIBLE);
            }
        });
        Louvre_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Louvre_text.setVisibility(View.GONE);
                Louvre_Button.setVisibility(View.GONE);
                // Both values are positive, with longitude 2.3384315 only slightly east of
                // Greenwich.
                openStreetView(48.8605072, 2.3384315, "Louvre Museum Paris");

            }
        });
    }

    // Opens the street view screen at the given coordinates when Google Maps is installed
    public void openStreetView(double latitude, double longitude, String placeName) {
        // The Maps check runs on every tap rather than once, so installing or removing Maps while
        // this screen is open takes effect on the next tap; when the check fails, the method
        // returns without starting any screen.
        if(isGoogleMapsInstalled()) {
            // An explicit Intent naming TouristPlacesStreetView, so no intent resolution or app
            // chooser is involved.
            Intent intent = new Intent(Main2Activity.this, TouristPlacesStreetView.class);
            // The coordinates travel as double extras under the exact keys lat and lonhg; a reader
            // must use these same keys, because getDoubleExtra with any other key returns its
            // default value.
            intent.putExtra("lat", latitude);
            intent.putExtra("lonhg", longitude);
            // startActivity keeps this activity on the back stack, so pressing back from street
            // view returns here.
            startActivity(intent);
        }
    }

    public boolean isGoogleMapsInstalled()
    {
        try
        {
            // getApplicationInfo throws NameNotFoundException when no package with that name is
            // installed, and that is the only case caught; flags 0 requests no extra metadata, and
            // the returned info is discarded because only its presence matters.
            getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0 );
            return true;
        }
        catch(PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }


}
