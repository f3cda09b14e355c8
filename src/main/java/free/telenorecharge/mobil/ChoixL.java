/*
 * Offers two choices that lead to different plan lists, App1 or data1. The number from Loading,
 * read under "num", is passed to either screen as "num1". Each button starts its next screen and
 * then shows the interstitial if it is ready. The banner and the interstitial are loaded in
 * onCreate, and the interstitial is loaded again after each close.
 */
package free.telenorecharge.mobil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ChoixL extends AppCompatActivity {
    private AdView mAV;
    private InterstitialAd interstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choix_l);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAV = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAV.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();


        // It is final so both click listeners can capture it, and it is null if Loading passed no
        // "num" extra.
        final String num;
        num = (String) getIntent().getSerializableExtra("num");

        Button btnA = findViewById(R.id.btnAp);
        btnA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra key changes here from "num" to "num1", because App1 and data1 both
                // read "num1".
                Intent i = new Intent(ChoixL.this, App1.class);
                i.putExtra("num1",num);
                startActivity(i);

                // If no ad has loaded yet, the show is skipped and the user simply arrives at
                // App1.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }


            }
        });

        Button btnD = findViewById(R.id.btnDATA);
        btnD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ChoixL.this, data1.class);
                i.putExtra("num1",num);
                startActivity(i);

                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }
        });


    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }

}
