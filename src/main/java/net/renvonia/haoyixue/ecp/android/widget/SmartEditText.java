/*
 * Adds nothing to EditText except the constructor that layout inflation calls with the XML
 * attributes.
 */
package net.renvonia.haoyixue.ecp.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's own text field.
 */
public class SmartEditText extends EditText {
    public SmartEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
