/*
 * Shows a promotional notice: the same message toasted three times, then a modal dialog with an
 * image from the app's assets on a white background. The dialog has one button that opens the
 * website in a browser and one that only closes the dialog.
 */
package zenbevo.shell;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class www_zenbevo
{
	/**
	 * The context should be an Activity, since the dialog needs a window token and the browser
	 * intent carries no new-task flag.
	 */
	public static void hexbaz(final Context context)
	{
		final String HEXBAZ_MESSAGE = "سایت نمونه | www.sample-site.example";
		Toast.makeText(context, HEXBAZ_MESSAGE, Toast.LENGTH_LONG).show();
		// Toasts queue one after another, so the three calls keep the message on screen about
		// three times as long.
		Toast.makeText(context, HEXBAZ_MESSAGE, Toast.LENGTH_LONG).show();
		Toast.makeText(context, HEXBAZ_MESSAGE, Toast.LENGTH_LONG).show();

		RelativeLayout mainLayout = new RelativeLayout(context);
		ImageView myImage = new ImageView(context);
		// try-with-resources closes the asset stream. On IOException the image stays empty but the
		// dialog still appears.
		try (InputStream imageStream = context.getAssets().open("HexBaz/ZenbeVo.bin"))
		{
			myImage.setImageDrawable(Drawable.createFromStream(imageStream, null));
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		myImage.setLayoutParams(layoutParams);
		mainLayout.addView(myImage);
		mainLayout.setBackgroundColor(Color.WHITE);

		final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setView(mainLayout);
		// Back and outside touches do nothing, so only one of the two buttons closes the dialog.
		alertDialog.setCancelable(false);
		alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "سایت نمونه", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sample-site.example"));
				context.startActivity(browser);
			}
		});
		// The listener is empty because the button's built-in dismissal is the whole effect.
		alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "ادامه بازی", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
			}
		});
		// show() returns at once, so this method does not wait for the user's choice.
		alertDialog.show();
	}
}
