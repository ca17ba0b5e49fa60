/*
 * A distinct activity class that inherits all its behavior from BaseViewPsstActivity.
 */
package com.melribex.psst.view.activities.specific;

public class ViewPsstEncActivity extends BaseViewPsstActivity {
}
