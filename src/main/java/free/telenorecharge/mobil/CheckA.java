/*
 * Shows a summary of the chosen number and plan, then lets the user go back to number entry or
 * confirm. It reads the "num2" and "radio" extras set by App1, fills two text views, and loads a
 * banner and an interstitial. Confirming opens FinA and then shows the interstitial if one has
 * finished loading. Going back opens Num and shows no ad.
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

public class CheckA extends AppCompatActivity {
    TextView txtNumber;
    TextView txtPlan;
    private AdView mAV;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_check);

        // Starts the mobile ads SDK with the app id before the banner's first load.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAV = findViewById(R.id.adView);
        // One default request serves the banner, whose view is declared in the layout.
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

        String num2;
        String radio;
        // Each of these values is null if the caller did not set that extra.
        num2 = (String) getIntent().getSerializableExtra("num2");
        radio = (String) getIntent().getSerializableExtra("radio");

        txtNumber =  findViewById(R.id.txt15);
        // String.valueOf turns a null number into the text "null" instead of throwing, so the view
        // always gets text.
        txtNumber.setText(String.valueOf(num2));


        txtPlan =  findViewById(R.id.txt17);
        txtPlan.setText(String.valueOf(radio));


        Button btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(CheckA.this, Num.class);
                startActivity(i);
            }
        });

        Button btnValidate = findViewById(R.id.btnVald);
        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(CheckA.this, FinA.class);
                startActivity(i);

                // The show is skipped while no ad has loaded. Confirming then only starts FinA,
                // which was already launched on the line above.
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
