/*
 * Shows two custom list views stacked vertically, each filling half the screen height.
 */
package com.example.wx100_13.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.example.wx100_13.view.TuiJianMimiView;
import com.example.wx100_13.view.ZuiXinMImiView;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 on both children makes the layout split the vertical space evenly
        // between the two views, whatever their content measures.
        layout.addView(new TuiJianMimiView(this), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(new ZuiXinMImiView(this), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
    }
}
