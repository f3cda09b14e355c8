/*
 * Shows the number and data plan picked in data1 and offers two ways forward: back to Num, or on
 * to FinD. The "num2" and "radio" extras fill two text views, and a missing extra shows as "null".
 * A banner loads when the screen is created. An interstitial is loaded, loaded again after every
 * close, and shown only when the user goes back and it is ready.
 */
package free.telenorecharge.mobil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class CheckD extends AppCompatActivity {

    TextView txtNumber;
    TextView txtPlan;
    private AdView mAV;
    private InterstitialAd interstitialAd;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_check_d);

        // The SDK is started with the app id before any ad request on this screen.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAV = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAV.loadAd(adRequest);

        // Follows the same order as the banner but for full-screen ads: the unit id and listener
        // are set first, then the first load is requested.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        String num2;
        String radio;
        // The values were put as plain strings with putExtra, so the cast holds, and a missing key
        // gives null.
        num2 = (String) getIntent().getSerializableExtra("num2");
        radio = (String) getIntent().getSerializableExtra("radio");

        txtNumber =  findViewById(R.id.txt9);

        txtNumber.setText(String.valueOf(num2));

        txtPlan =  findViewById(R.id.txt21);

        txtPlan.setText(String.valueOf(radio));



        Button btnBack = findViewById(R.id.btnB);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(CheckD.this, Num.class);
                startActivity(i);

                // isLoaded prevents showing before the asynchronous load has finished. If it is
                // false, only the move to Num happens.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }
        });

        Button btnValidate = findViewById(R.id.btnV);
        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No ad is shown on this path.
                Intent i = new Intent(CheckD.this, FinD.class);
                startActivity(i);




            }
        });

    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }
}
