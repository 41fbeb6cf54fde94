/*
 * Binds the contact screen. The constructor maps eight views, builds one click listener per link
 * and schedules a first pass that attaches those listeners. Taps come back through onItemClick
 * with a position number, and the branch for that number starts an e-mail chooser or opens the
 * social page. The handler set through setHandler is read only at click time, as a null check.
 */
package app.binding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.contact.ContactHandler;
import app.util.AppContext;
import app.ui.listener.PositionClickListener;

import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.views.RadioButton;
import com.ralvafen.dubireader.views.TextView;

public class ContactBinding extends ContactBaseBinding implements PositionClickListener.OnItemClickListener {
	/**
	 * Views looked up by id fill slots 3 to 7 of the eight-slot array; the constructor casts slot
	 * 0 as the root layout, 1 as the Facebook link and 2 as the e-mail link.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.title, 3);
		sViewsWithIds.put(R.id.guide, 4);
		sViewsWithIds.put(R.id.radioGroup, 5);
		sViewsWithIds.put(R.id.vertical, 6);
		sViewsWithIds.put(R.id.horizontal, 7);
	}

	// bit 0: handler set, bit 1: initial bind
	public long mDirtyFlags = -1L;
	// views
	public final ConstraintLayout rootLayout;
	// listeners
	public final View.OnClickListener emailListener;
	public final View.OnClickListener facebookListener;

	public ContactBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}
	private ContactBinding(DataBindingComponent bindingComponent, View root, Object boundVariables[]) {
		super(bindingComponent, root, 0
				, (TextView) boundVariables[2]
				, (TextView) boundVariables[1]
				, (TextView) boundVariables[4]
				, (RadioButton) boundVariables[7]
				, (RadioGroup) boundVariables[5]
				, (TextView) boundVariables[3]
				, (RadioButton) boundVariables[6]
		);
		this.emailLink.setTag(null);
		this.facebookLink.setTag(null);
		this.rootLayout = (ConstraintLayout) boundVariables[0];
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// These numbers are the positions onItemClick switches on: a tap on the e-mail link
		// arrives as 2, a tap on the Facebook link as 1.
		this.emailListener = new PositionClickListener(this, 2);
		this.facebookListener = new PositionClickListener(this, 1);
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Only the initial-bind bit attaches the listeners, so this happens once; setHandler's bit
		// 0 changes no view, because the handler is checked at click time.
		if ((dirtyFlags & 0x2L) != 0) {
			this.emailLink.setOnClickListener(this.emailListener);
			this.facebookLink.setOnClickListener(this.facebookListener);
		}
	}

	@Override
	public final void onItemClick(int position, View view) {
		ContactHandler handler = this.handler;
		boolean handlerJavaLangObjectNull = false;

		switch(position) {
			case 2: {
				// With no handler set, a tap does nothing; the handler is only tested for null and
				// is never called.
				handlerJavaLangObjectNull = (handler) != (null);
				if (handlerJavaLangObjectNull) {
					// compose an e-mail to the support address
					Intent intent = new Intent("android.intent.action.SENDTO");
					intent.setData(Uri.parse("mailto:"));
					intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@reader.example"});
					intent.putExtra("android.intent.extra.SUBJECT", "DuBi Reader");
					// Any exception from starting the chooser is printed and the tap is otherwise
					// ignored.
					try {
						AppContext.startActivity(Intent.createChooser(intent, "Choose Email Client..."));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
			}
			case 1: {
				handlerJavaLangObjectNull = (handler) != (null);
				if (handlerJavaLangObjectNull) {
					// open the page in the Facebook app, falling back to the web page
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/example.page"));
					// If no app handles the fb: link, startActivity throws, and the catch retries
					// with the same page's https address through a plain view intent.
					try {
						AppContext.startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
						Intent webIntent = new Intent("android.intent.action.VIEW");
						webIntent.setData(Uri.parse("https://www.facebook.com/example.page"));
						AppContext.startActivity(webIntent);
					}
				}
				break;
			}
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setHandler(ContactHandler handler) {
		this.handler = handler;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		// Bit 0 marks the handler as set, but executeBindings ignores it; the rebind request only
		// clears that bit.
		notifyPropertyChanged(4);
		requestRebind();
	}

}
