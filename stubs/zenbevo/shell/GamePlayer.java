package zenbevo.shell;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Stand-in for the game engine's player that loads this plug-in; the player itself is not rebuilt.
 * Robolectric hosts it: it creates the game's activity, calls the plug-in as the game does and
 * prints what the player sees. Run it with: mvn -q test -Dtest=GamePlayer
 */
@RunWith(RobolectricTestRunner.class)
public class GamePlayer
{
	@Test
	public void play()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		www_zenbevo.hexbaz(activity);
		ShadowLooper.idleMainLooper();

		System.out.println("toast x" + ShadowToast.shownToastCount() + ": " + ShadowToast.getTextOfLatestToast());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("dialog showing: " + (dialog != null && dialog.isShowing()));
		if (dialog == null)
		{
			return;
		}
		RelativeLayout layout = (RelativeLayout) Shadows.shadowOf(dialog).getView();
		Drawable image = ((ImageView) layout.getChildAt(0)).getDrawable();
		System.out.println("image: " + (image == null ? "none" : image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight()));
		System.out.println("buttons: " + dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText()
				+ " | " + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
	}
}
