/*
 * Holds a loading layout for a fixed delay, then sends the number from Num on to ChoixL and closes
 * itself. The number is read under "numero" and passed on as "num". The interstitial is loaded at
 * start and shown after the move if it is ready.
 */
package free.telenorecharge.mobil;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Loading  extends AppCompatActivity {



    /**
     * The delay is in milliseconds, so 4000 means ChoixL opens four seconds after creation.
     */
    private static int LOADING_TIME_OUT = 4000;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();


        final String num;
        num = (String) getIntent().getSerializableExtra("numero");

        // A Handler created in onCreate runs its Runnable on the main thread, so starting
        // activities and showing the ad from run is allowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent i = new Intent (Loading.this, ChoixL.class);
                i.putExtra("num",num);
                startActivity(i);
                // finish removes this screen, so pressing Back from ChoixL skips it.
                finish();

                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }
        }, LOADING_TIME_OUT);
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }
}
