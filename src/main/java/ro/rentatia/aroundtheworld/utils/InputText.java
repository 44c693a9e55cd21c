/*
 * Shows an editable value as a tappable sprite. A tap opens an Android dialog whose EditText is
 * prefilled with the current value. OK writes the entry back through setText, which keeps at most
 * 10 characters and redraws the child Text, while Cancel leaves the value unchanged. getText
 * returns the last value set, or null until setText is first called.
 */
package ro.rentatia.aroundtheworld.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

public class InputText extends ButtonSprite implements ButtonSprite.OnClickListener {

	private String mValue;
	private final String mMessage;
	private final String mTitle;
	private BaseGameActivity mContext;
	
	private final Text mText;

	public InputText(float pX, float pY, String title, String message,
			ITextureRegion pTextureRegion, Font font, int textX, int textY,
			VertexBufferObjectManager pVertexBufferObjectManager, BaseGameActivity context) {
		// No listener is passed to the superclass. The instance registers itself at the end of the
		// constructor, so every tap reaches onClick below.
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, null);
		
		mMessage = message;
		mTitle = title;
		mContext = context;
		
		// The child Text starts empty with room for 256 characters, well above the 10 that setText
		// keeps.
		mText = new Text(textX, textY, font, "", 256, pVertexBufferObjectManager);
		this.attachChild(mText);

		this.setOnClickListener(this);
	}
	
	public String getText() {
		return this.mValue;
	}
	
	@Override
	public void onClick(ButtonSprite buttonSprite, float touchX, float touchY) {
		this.showTextInput();
	}
	
	public void setText(String text) {
		// Longer input is cut, so "Constantinople" (14 characters) becomes "Constantin". A null
		// argument would throw here.
		if (text.length() > 10) {
			text = text.substring(0, 10);
		}
		
		mValue = text;
		mText.setText(mValue);
	}
		
	public void showTextInput(){
		// Dialog views must be created on Android's UI thread, so the whole dialog is built inside
		// a Runnable posted through the activity.
		mContext.runOnUiThread(new Runnable(){
	        @Override
	        public void run() {
	        	AlertDialog.Builder builder = new  AlertDialog.Builder(mContext);
	    		builder.setTitle(mTitle);
	    		builder.setMessage(mMessage);
	    			    		
	    		final EditText editText = new EditText(mContext);
	    		editText.setTextSize(20);
	    		// A null mValue leaves the field empty.
	    		editText.setText(mValue);
	    		editText.setGravity(Gravity.CENTER_HORIZONTAL);
	    		builder.setView(editText);

	    		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

	    			@Override
	    			public void onClick( DialogInterface dialog, int which ) {
	    				setText(editText.getText().toString());
	    			}
	    		});

	    		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

	    			@Override
	    			public void onClick(DialogInterface dialog, int which) {
	    				// Do nothing
	    			}
	    		});

	    		final AlertDialog dialog = builder.create();

	    		dialog.setOnShowListener(new DialogInterface.OnShowListener() {

	    			@Override
	    			public void onShow( DialogInterface dialogInterface ) {

	    				// Focus and the soft keyboard are requested in onShow, once the dialog
	    				// window exists to receive them.
	    				editText.requestFocus();
	    				InputMethodManager inputMethodManager = ( InputMethodManager ) mContext.getSystemService( BaseGameActivity.INPUT_METHOD_SERVICE );
	    				inputMethodManager.showSoftInput( editText, InputMethodManager.SHOW_IMPLICIT );

	    			}
	    		});

	    		dialog.show();
	         }
       });         
	}
}
