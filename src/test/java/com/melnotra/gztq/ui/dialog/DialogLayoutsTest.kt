/*
 * Inflates each listed dialog layout through DataBindingUtil and then walks the generated
 * binding's class chain by reflection. The test fails on any view field or nested binding field
 * that is left null. Each layout id is read from the R.layout class by the field's name, so a
 * listed name with no such layout fails with a reflection exception rather than an assertion.
 */
package com.melnotra.gztq.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melnotra.gztq.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** Every dialog layout inflates through DataBindingUtil into its binding with each view field filled. */
@RunWith(RobolectricTestRunner::class)
class DialogLayoutsTest {

    /** The dialog layouts whose Binding and Impl are in the build. */
    private val layouts = listOf(
        "dialog_app_alert", "dialog_app_service", "dialog_app_share", "dialog_app_success",
        "dialog_app_update", "dialog_business_prompt", "dialog_choice_car_area", "dialog_choice_car_type",
        "dialog_choice_map", "dialog_choose_payment_method", "dialog_common", "dialog_common_1", "dialog_filtrate_plate_num",
        "dialog_image", "dialog_image_verification_code", "dialog_inquiry_share", "dialog_payment_share",
        "dialog_loading", "dialog_payment_number", "dialog_permission", "dialog_privacy",
        "dialog_privacy_confirm", "dialog_privacy_update", "dialog_second_kind_common", "dialog_select_pic",
        "dialog_view_numbering_position"
    )

    @Test
    fun everyDialogLayoutBindsWithAllViewFieldsFilled() {
        // Wraps the application in a Material Components theme, so every layout inflates under
        // that theme rather than the application's default.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        // Passing a parent with attachToRoot false lets each root's layout params be built without
        // adding the view to the parent.
        val parent = FrameLayout(context)
        for (name in layouts) {
            // getInt(null) reads the static int field, which is the layout's resource id.
            val layout = R.layout::class.java.getField(name).getInt(null)
            val binding: ViewDataBinding? =
                DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false)
            assertNotNull(name, binding)
            // Walks from the concrete binding class up to ViewDataBinding, but not into it, so
            // fields declared in the generated subclass and in its declared superclass are both
            // checked.
            var c: Class<*> = binding!!.javaClass
            while (c != ViewDataBinding::class.java) {
                for (f in c.declaredFields) {
                    // Static fields belong to no binding instance, so they are skipped.
                    if (Modifier.isStatic(f.modifiers)) continue
                    // Only View fields and nested binding fields are asserted; fields of any other
                    // type may hold null without failing.
                    if (View::class.java.isAssignableFrom(f.type) || ViewDataBinding::class.java.isAssignableFrom(f.type)) {
                        // Makes private fields readable.
                        f.isAccessible = true
                        // The failure message names both the layout and the field.
                        assertNotNull("$name.${f.name}", f.get(binding))
                    }
                }
                c = c.superclass
            }
        }
    }
}
