/*
 * Works like App1 but on the data path: the user must pick one radio option, and its label is sent
 * with the number to CheckD. The number is read as "num1" and sent as "num2", and the label goes
 * as "radio". The interstitial is loaded in onCreate, loaded again after each close, and shown
 * after CheckD starts if it is ready.
 */
package free.telenorecharge.mobil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class data1 extends AppCompatActivity {
    private RadioGroup rdGp;
    private RadioButton rdBt;

    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data1);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        // This is null when no "num1" extra was passed, and it is forwarded as is.
        String num1 = (String) getIntent().getSerializableExtra("num1");
        rdGp = findViewById(R.id.Rd);
        Button btnN = findViewById(R.id.btnN);
        btnN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // View.NO_ID means no button in the group is checked.
                if(rdGp.getCheckedRadioButtonId() == View.NO_ID){
                    Toast.makeText(getApplicationContext(), getString(R.string.errRadio), Toast.LENGTH_SHORT).show();
                }else {
                    int selectedId = rdGp.getCheckedRadioButtonId();
                    // The checked id refers to a button in this layout, and its visible text is
                    // taken as the plan label.
                    rdBt = findViewById(selectedId);
                    String label = rdBt.getText().toString();
                    Intent i = new Intent(data1.this, CheckD.class);
                    i.putExtra("radio",label);
                    i.putExtra("num2",num1);
                    startActivity(i);

                    // If the ad has not finished loading, only the move to CheckD happens.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }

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
