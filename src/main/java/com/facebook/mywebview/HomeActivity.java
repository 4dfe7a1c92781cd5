/*
 * Scores a pair of names. The calculate button's click handler reads both fields and trims them,
 * then rejects the input with a toast if either is empty. Otherwise it writes both names and
 * score(name1 + name2), followed by a percent sign, into the result view.
 */
package com.facebook.mywebview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The love meter: scores two names.
 */
public class HomeActivity extends Activity {

    /**
     * Package-private so that MenuTest can set the names and read the result directly.
     */
    EditText yourName, partnerName;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home);

        yourName = findViewById(R.id.etyourname);
        partnerName = findViewById(R.id.etpartnername);
        result = findViewById(R.id.tvresult);

        findViewById(R.id.btncalculate).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String name1 = yourName.getText().toString().trim();
                String name2 = partnerName.getText().toString().trim();
                // The check runs after trimming, so a name of only spaces counts as empty, and the
                // result view keeps its old text.
                if (name1.isEmpty() || name2.isEmpty()) {
                    Toast.makeText(HomeActivity.this, "Enter both names.", Toast.LENGTH_LONG).show();
                    return;
                }
                // The two names are joined before scoring: "Anna" gives 1+14+14+1 = 30 and "Ben"
                // gives 2+5+14 = 21, so the text reads "Anna and Ben: 51 %".
                result.setText(name1 + " and " + name2 + ": " + score(name1 + name2) + " %");
            }
        });
    }

    /**
     * Sum of the letters' places in the alphabet (a = 1 ... z = 26, case ignored, other
     * characters skipped), modulo 101.
     */
    static int score(String names) {
        int sum = 0;
        for (char ch : names.toLowerCase().toCharArray()) {
            if (ch >= 'a' && ch <= 'z') {
                sum += ch - 'a' + 1;
            }
        }
        // The modulo keeps the score between 0 and 100; for example, a sum of 120 shows as 19.
        return sum % 101;
    }
}
