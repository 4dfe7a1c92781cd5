/*
 * Shows three help pages, each an HTML string resource rendered in its own WebView from the help
 * layout; onCreate does all the work once, binding each view, turning on its vertical scrollbar
 * and loading its markup.
 */
package com.facebook.mywebview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class HelpActivity extends Activity {


    WebView webViewGetStarted, webViewCalculation, webViewRequirements;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.help);

        webViewGetStarted = findViewById(R.id.wvgetstarted);
        webViewGetStarted.setVerticalScrollBarEnabled(true);

        // loadData treats the resource text as the page body with a text/html type and utf-8
        // encoding, so the string must hold markup rather than a URL.
        webViewGetStarted.loadData(getString(R.string.getstarted), "text/html", "utf-8");


        webViewCalculation = findViewById(R.id.wvcalculation);
        webViewCalculation.setVerticalScrollBarEnabled(true);

        webViewCalculation.loadData(getString(R.string.calculation), "text/html", "utf-8");


        webViewRequirements = findViewById(R.id.wvrequirements);
        webViewRequirements.setVerticalScrollBarEnabled(true);

        webViewRequirements.loadData(getString(R.string.requirements), "text/html", "utf-8");


    }


}
