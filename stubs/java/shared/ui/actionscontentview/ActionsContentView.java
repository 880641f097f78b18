/*
 * Replacement for the ActionsContentView UI library: a row whose first child is the
 * action list and second the content. The list starts hidden; showContent() hides it
 * and toggleActions() shows or hides it.
 */
package shared.ui.actionscontentview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ActionsContentView extends LinearLayout {

	public ActionsContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		showContent();
	}

	public void showContent() {
		getChildAt(0).setVisibility(View.GONE);
	}

	public void toggleActions() {
		View actions = getChildAt(0);
		actions.setVisibility(actions.getVisibility() == View.VISIBLE ? View.GONE
				: View.VISIBLE);
	}
}
