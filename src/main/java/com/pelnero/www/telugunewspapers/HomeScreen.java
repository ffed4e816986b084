/*
 * Home screen that lists news sites in a grid and opens the tapped one in Browser. Three static
 * arrays run in parallel, so grid position i pairs prgmNameList[i], prgmImages[i] and prgmlink[i].
 * CustomAdapter receives all three to draw the cells, while the click listener reads only prgmlink
 * to build the intent. A header image opens an external store page, and Back first closes an open
 * navigation drawer before leaving the screen.
 */
package com.pelnero.www.telugunewspapers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

public class HomeScreen extends AppCompatActivity {

    GridView gridView;

    /**
     * Cell image for each site, in the same order as prgmNameList and prgmlink; all three arrays
     * hold 39 entries, so adding or removing a site means changing the same index in each.
     */
    public static int[] prgmImages = {R.drawable.abn,R.drawable.andhraheadlines,R.drawable.andhrawatch,
            R.drawable.andhrajyothi,R.drawable.andhrabhumi,R.drawable.andhraprabha,R.drawable.ap7amcom,
            R.drawable.apallround,R.drawable.apdunia,R.drawable.enadu,R.drawable.great_andhra_telugu,
            R.drawable.gulte,R.drawable.janam_sakshi_logo,R.drawable.komeneni,R.drawable.logo_journalist1,
            R.drawable.manatelangana,R.drawable.namastheap,R.drawable.namasthetelangana,R.drawable.netibharatham,
            R.drawable.ntv,R.drawable.oneindia,R.drawable.prajashakthi,R.drawable.sakshi,R.drawable.samachar,
            R.drawable.samayam,R.drawable.soorya,R.drawable.telugu360,R.drawable.teluguherald,R.drawable.telugumirchi,
            R.drawable.teluguone,R.drawable.telugutimes,R.drawable.tolivelugu,R.drawable.tp,R.drawable.tupaki,
            R.drawable.vaartha,R.drawable.vasthavam,R.drawable.visalandhra,R.drawable.voice,R.drawable.webdunia};

    /**
     * Label for each cell, aligned by index with prgmImages and prgmlink.
     */
    public static String[] prgmNameList={"ABN","AH","ANDRA WATCH","ANDHRA","ANDHRA BHOOMI","ANDHRA PRABHA","AP7AMCOM",
            "APALLROUND","APDUNIA","EENADU","GREAT ANDHRA TELUGU","GULTE","JANAM SAKSHI","KOMENENI",
            "JOURNALISTONE","MANATELANGANA","NAMASTHE AP","NAMASTHE TELANGANA","NETI BHARATHAM","NTV",
            "ONE INDIA","PRAJASHAKTHI","SAKSHI","SAMACHAR","SAMAYAM","SOORYA","TELUGU 360","TELUGU HERALD",
            "TELUGU MIRCHI","TELUGUONE","TELUGUTIMES","TOLIVE TELUGU","TP","TUPAKI","VAARTHA","VASTHAVAM","VISHAL ANDHRA",
            "VOICE","WEBDUNIA"};
    /**
     * Address that Browser loads for the cell at the same index; the click listener indexes this
     * array directly with the grid position, so its length must match the other two.
     */
    public static String[] prgmlink={"http://www.andhrajyothy.com/","http://www.andhraheadlines.com/","http://www.andhrawatch.com/",
            "http://www.andhrajyothy.com/","http://www.andhrabhoomi.net/","http://www.prabhanews.com/",
            "http://www.ap7am.com/","http://www.apallround.com/","http://apdunia.com/","http://www.eenadu.net/",
            "http://telugu.greatandhra.com//","http://telugu.gulte.com/", "http://janamsakshi.org/","http://kommineni.info/",
            "http://journalisteye.com/","http://manatelangana.news/","https://www.ntnews.com/","https://www.ntnews.com/",
            "http://www.netibharatam.com/","http://www.ntvtelugu.com/","http://telugu.oneindia.com/",
            "http://www.prajasakti.com/","http://www.sakshi.com/","http://telugu.samachar.com/","http://telugu.samayam.com/",
            "http://telugu.suryaa.com/","https://www.telugu360.com/te/","http://www.apherald.com/","http://www.telugumirchi.com/en/",
            "http://teluguone.com/news/","http://www.telugutimes.net/","http://tolivelugu.com/",
            "http://www.telugupeople.com/","http://www.tupaki.com/","http://www.vaartha.com/","http://www.vastavam.net/",
            "http://visalaandhra.com/","http://www.andhravoicewebnews.com/","http://telugu.webdunia.com/"};

    Context context;
    ArrayList prgmName;
    ImageView imageView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Telugu Daily News");

        imageView=(ImageView)findViewById(R.id.img);
        // Tapping the header image leaves the app through an ACTION_VIEW intent, letting the
        // system choose which app opens the store address.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.naalivetv&hl=en"));
                startActivity(i);
            }
        });
        gridView=(GridView)findViewById(R.id.listView);
        // The adapter gets this activity as context plus the three parallel arrays, so adapter
        // positions and array indexes are the same numbers.
        gridView.setAdapter(new CustomAdapter(HomeScreen.this, prgmNameList, prgmImages,prgmlink));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i=new Intent(HomeScreen.this, Browser.class);
                // For example, tapping the fourth cell gives position 3 and sends prgmlink[3]; the
                // "cat" key is the one Browser reads back.
                i.putExtra("cat",prgmlink[position]);
                startActivity(i);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Looked up on every Back press; activity_home_screen must contain R.id.drawer_layout, or
        // findViewById returns null here.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open start-side drawer takes the first Back press and only closes; a press while it
        // is closed reaches super and leaves the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
