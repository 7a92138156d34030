package com.cyrano.tvlauncher;

import android.app.Activity;

/** Titled in the manifest; nothing records history yet. */
public class HistoryActivity extends Activity {
}
