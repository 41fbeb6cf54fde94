/*
 * Settings screen that shows the stored reading direction in a radio group and writes each new
 * choice back through ContactHandler.isHorizontal; the same ContactHandler is also bound to the
 * layout as its handler.
 */
package com.ralvafen.dubireader.setting

import app.base.BaseBindingFragment
import app.base.ViewState
import app.binding.ContactBaseBinding
import app.contact.ContactHandler
import com.ralvafen.dubireader.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.scope.emptyState

class SettingFragment : BaseBindingFragment<ContactBaseBinding, ContactHandler, ViewState>(R.layout.fragment_setting) {

    // Named apart from getViewModel(), the base class's accessor that returns it.
    @get:JvmName("viewModelInstance")
    private val viewModel: ContactHandler by viewModel(state = emptyState())

    override fun getViewModel() = viewModel

    override fun setupViews() {
        viewBinding.setHandler(viewModel)
    }

    /**
     * The radio group shows the stored reading direction, and a new choice is stored at once.
     */
    override fun setupListeners() {
        // Checking before the listener is set keeps the initial check from writing the stored
        // value back; any id other than horizontal stores false.
        viewBinding.radioGroup.check(if (viewModel.isHorizontal) R.id.horizontal else R.id.vertical)
        viewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.isHorizontal = checkedId == R.id.horizontal
        }
    }

    override fun onStateChanged(state: ViewState) {
    }
}
