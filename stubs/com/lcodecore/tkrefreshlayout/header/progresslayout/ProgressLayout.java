/* Stand-in for the tkrefreshlayout library, which no registry here serves: a spinner header. */
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.widget.ProgressBar;

public class ProgressLayout extends ProgressBar {
    public ProgressLayout(Context context) {
        super(context);
    }
}
