/*
 * Base FragmentActivity whose onCreate only delegates to the superclass, adding no behavior.
 */
package com.pellaro.myclock.utils;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {

	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    }
}
