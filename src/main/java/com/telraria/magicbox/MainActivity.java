package com.telraria.magicbox;

import android.app.Activity;
import android.os.Bundle;

import com.telraria.magicbox.authentication.managers.TenantUIManager;

/**
 * The launcher Activity: reads the bundled tenant UI settings when it is created.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TenantUIManager.getInstance().parseTenantUISettingJSON(this);
    }
}
