/*
 * Final screen on the App1 path. It loads a banner and an interstitial, and offers either a return
 * to the splash screen or sharing a message. The menu button starts SplashL, which checks
 * connectivity again, and then shows the interstitial if it has loaded. Sharing builds a
 * plain-text send intent from a string resource plus the app's store link and opens the system
 * chooser.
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

public class FinA extends AppCompatActivity {

    private AdView mAV;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fin);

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

        Button btnMenu = findViewById(R.id.btnMen);
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // SplashL starts the whole sequence again after its delay and network check. This
                // screen is not finished, so it stays in the back stack.
                Intent i = new Intent(FinA.this, SplashL.class);
                startActivity(i);

                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }
        });

        Button btnShare = findViewById(R.id.btnPar);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building or launching the share intent is swallowed, so a
                // failure leaves the screen as it was and shows no message.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Lyca");
                    String shareText = getString(R.string.shareViaMes);
                    // Two line breaks before and after the link set it apart from the message text
                    // in the shared string.
                    shareText = shareText + "\n\n https://play.google.com/store/apps/details?id=free.telenorecharge.mobil" + "\n\n";
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                    // createChooser lets the user pick among the apps that accept plain-text
                    // sends, and the chooser's title comes from the shareVia string.
                    startActivity(Intent.createChooser(intent, getString(R.string.shareVia)));
                } catch(Exception e) {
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
