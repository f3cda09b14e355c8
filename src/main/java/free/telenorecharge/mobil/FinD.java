/*
 * Final screen on the data1 path. It loads a banner and an interstitial and offers a menu button
 * and a rate button. The menu button starts SplashL and then shows the interstitial if it has
 * loaded. The rate button opens the app's store page in whichever app handles the link.
 */
package free.telenorecharge.mobil;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class FinD extends AppCompatActivity {
    private AdView mAV;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin_d);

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


        Button btnMenu = findViewById(R.id.btnMe);
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returning to SplashL repeats its delay and network check, and this screen stays
                // in the back stack.
                Intent i = new Intent(FinD.this, SplashL.class);
                startActivity(i);

                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }
        });

        Button btnRate = findViewById(R.id.btnRat);
        btnRate.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // The intent is implicit: action VIEW with an https store URI, and
                // CATEGORY_BROWSABLE limits it to activities that can be opened from a link.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);

                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=free.telenorecharge.mobil"));
                startActivity(intent);
            }
        });
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }
}
