/*
 * Abstract holder for the contact screen binding. It keeps the two link views, a text view and the
 * radio group given by a subclass, plus a ContactHandler that subclasses store through setHandler.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import app.contact.ContactHandler;

import com.ralvafen.dubireader.views.RadioButton;
import com.ralvafen.dubireader.views.TextView;

public abstract class ContactBaseBinding extends ViewDataBinding {
	// views
	public final TextView emailLink;
	public final TextView facebookLink;
	public final TextView titleView;
	public final RadioGroup radioGroup;
	// variables
	public ContactHandler handler;

	public ContactBaseBinding(Object bindingComponent, View root, int localFieldCount
			, TextView emailLink
			, TextView facebookLink
			, TextView guide
			, RadioButton horizontal
			, RadioGroup radioGroup
			, TextView title
			, RadioButton vertical
	) {
		super(bindingComponent, root, localFieldCount);
		this.emailLink = emailLink;
		this.facebookLink = facebookLink;
		// The argument named guide, not the one named title, is kept as titleView; the title and
		// both radio buttons are received but not kept.
		this.titleView = guide;
		this.radioGroup = radioGroup;
	}
	public abstract void setHandler(ContactHandler handler);

}
