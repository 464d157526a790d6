/*
 * Starts the Cordova app: the inherited onCreate sets up the activity, then the configured launch
 * URL loads.
 */
package com.lanvaria.cgb473629;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
    }
}
