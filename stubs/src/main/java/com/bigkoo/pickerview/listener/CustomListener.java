// Stand-in for Android-PickerView (com.bigkoo.pickerview): lets the app wire its own picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called once with the inflated custom layout's root view. */
    void customLayout(View v);
}
