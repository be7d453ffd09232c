/*
 * Robolectric tests that call www_zenbevo.hexbaz on a fresh activity the way the game does, then
 * check the toasts, the notice dialog it shows and what each dialog action does. The setup method
 * runs before every test, drains the main looper and keeps the latest dialog in a field, so each
 * test starts from one freshly shown dialog.
 */
package zenbevo.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class www_zenbevoTest
{
	private Activity activity;
	private AlertDialog dialog;

	@Before
	public void callAsTheGameDoes()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		www_zenbevo.hexbaz(activity);
		// Runs any work hexbaz posted to the main looper, so the toasts and the dialog exist
		// before they are read.
		ShadowLooper.idleMainLooper();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void showsTheNoticeWithTheImageOnWhite()
	{
		// Three toasts are expected, but only the text of the last one is checked.
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals("سایت نمونه | www.sample-site.example", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		// The dialog's custom view is expected to be a RelativeLayout whose first child is the
		// image.
		RelativeLayout layout = (RelativeLayout) shadowOf(dialog).getView();
		assertEquals(Color.WHITE, ((ColorDrawable) layout.getBackground()).getColor());
		ImageView image = (ImageView) layout.getChildAt(0);
		assertNotNull(image.getDrawable());
		// A positive intrinsic width shows that an image was actually loaded, not an empty
		// drawable.
		assertTrue(image.getDrawable().getIntrinsicWidth() > 0);
	}

	@Test
	public void siteButtonClosesTheDialogAndOpensTheSite()
	{
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("http://www.sample-site.example"), started.getData());
	}

	@Test
	public void backToTheGameClosesTheDialogAndStartsNothing()
	{
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		// Null here means the back-to-game button launched no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backKeyLeavesTheDialogShowing()
	{
		dialog.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertTrue(dialog.isShowing());
	}

	@Test
	public void missingAssetStillShowsTheDialogWithoutAnImage()
	{
		www_zenbevo.hexbaz(new ContextWrapper(activity)
		{
			@Override
			public AssetManager getAssets()
			{
				// An AssetManager with no asset paths, so looking up the image finds nothing and
				// hexbaz has to go on without it.
				return new AssetManager();
			}
		});
		ShadowLooper.idleMainLooper();
		AlertDialog bare = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(bare.isShowing());
		RelativeLayout layout = (RelativeLayout) shadowOf(bare).getView();
		assertNull(((ImageView) layout.getChildAt(0)).getDrawable());
	}
}
