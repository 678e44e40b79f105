/*
 * Drives the account, address and profile-photo screens through Robolectric against the stub
 * server. The tests log a phone number in through AppTest, open a screen, fill its fields, click
 * submit, and wait with idleUntil until the result is back on the main thread. The checks read the
 * stored state back through the app's own ApiServices, so they prove what the server kept, not
 * just what the screen shows. Cleared tokens are used to show that a refused request opens
 * AuthActivity while the form stays open.
 */
package com.valvorix.gatir

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.valvorix.gatir.common.TokenContainer
import com.valvorix.gatir.feature.account.AccountActivity
import com.valvorix.gatir.feature.address.AddressActivity
import com.valvorix.gatir.feature.address.NewAddressActivity
import com.valvorix.gatir.feature.auth.AuthActivity
import com.valvorix.gatir.services.http.ApiServices
import com.yalantis.ucrop.UCropActivity
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {
    /**
     * Text is set through the EditText, but errors are read from the enclosing TextInputLayout,
     * because that is where the forms put them.
     */
    private fun Activity.field(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.errorOf(id: Int) = findViewById<TextInputLayout>(id).error?.toString()
    /**
     * Blocks on the server's current copy of the logged-in user, so every call sees the latest
     * update.
     */
    private fun userInfo() = GlobalContext.get().get<ApiServices>().getUserInfo().blockingGet()

    private fun account(phone: String): AccountActivity {
        login(phone)
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        // The form fills itself from the server asynchronously. A non-empty user name shows the
        // load has landed, so later edits by the test are not overwritten by it.
        idleUntil { activity.findViewById<EditText>(R.id.userName_editText).text.isNotEmpty() }
        return activity
    }

    @Test
    fun accountIsFilledFromTheServerAndAValidSubmitUpdatesIt() {
        val activity = account("09120000071")
        assertEquals("user09120000071", activity.findViewById<EditText>(R.id.userName_editText).text.toString())
        activity.field(R.id.firstName_editText, "سارا")
        activity.field(R.id.lastName_editText, "احمدی")
        activity.field(R.id.nationalCode_user, "1234567890")
        // signed out, the server refuses the update: the login screen opens and the form stays
        TokenContainer.update(null, null)
        activity.findViewById<View>(R.id.submitUserInfo_btn).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertFalse(activity.isFinishing)

        // Logging the same number back in restores the tokens. The fields survived the refused
        // request, so this click sends them unchanged and the screen finishes.
        login("09120000071")
        activity.findViewById<View>(R.id.submitUserInfo_btn).performClick()
        idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals("احمدی", userInfo().LastName)
        assertEquals("1234567890", userInfo().NationalCode)
    }

    @Test
    fun accountAndAddressFormsStopAtTheirFirstMissingFieldWithItsError() {
        val activity = account("09120000072")
        activity.field(R.id.userName_editText, "")
        val submit = activity.findViewById<View>(R.id.submitUserInfo_btn)
        // Each step clicks submit, expects the error of the first field still missing, and then
        // fills that field so the next click reaches the following check. For example, after step
        // four the national code is 123, which passes the required check, so the fifth click shows
        // the not-valid error instead.
        val steps = listOf(
            Triple(R.id.userName_layout, "نام کاربری اجباری است", { activity.field(R.id.userName_editText, "sara") }),
            Triple(R.id.firstName_layout, "نام  اجباری است", { activity.field(R.id.firstName_editText, "سارا") }),
            Triple(R.id.lastName_layout, "نام خانوادگی اجباری است", { activity.field(R.id.lastName_editText, "احمدی") }),
            Triple(R.id.nationalCode_layout, " کد ملی اجباری است", { activity.field(R.id.nationalCode_user, "123") }),
            Triple(R.id.nationalCode_layout, " کد ملی معتبر نیست", {}))
        for ((layout, error, fill) in steps) {
            submit.performClick()
            assertEquals(error, activity.errorOf(layout))
            fill()
        }
        // No click got past the checks, so the server's first name is still empty.
        assertEquals("", userInfo().FirstName)

        val address = Robolectric.buildActivity(NewAddressActivity::class.java).setup().get()
        val save = address.findViewById<View>(R.id.submitUserAddress_btn)
        // The address form is walked the same way, filling each field with x after its error
        // appears. The count of zero addresses shows none was posted.
        for ((layout, error, field) in listOf(
            Triple(R.id.AddressTitle_layout, "عنوان آدرس نباید خالی باشد", R.id.addressTitle_editText),
            Triple(R.id.pluque_layout, "پلاک نباید خالی باشد", R.id.pluque_user),
            Triple(R.id.Street_layout, "خیابان نباید خالی باشد", R.id.Street_editText),
            Triple(R.id.alley_layout, "کوچه نباید خالی باشد", R.id.alley_user),
            Triple(R.id.address_text_layout, " آدرس نباید خالی باشد", R.id.address_text))) {
            save.performClick()
            assertEquals(error, address.errorOf(layout))
            address.field(field, "x")
        }
        assertEquals(0, GlobalContext.get().get<ApiServices>().getUserAddresses().blockingGet().size)
    }

    @Test
    fun aNewAddressIsPostedAndListed() {
        val form = Robolectric.buildActivity(NewAddressActivity::class.java).setup().get()
        for ((field, text) in listOf(R.id.addressTitle_editText to "خانه", R.id.pluque_user to "12", R.id.Street_editText to "امام",
                R.id.alley_user to "۵", R.id.floor_user to "2", R.id.address_text to "تبریز، خیابان امام"))
            form.field(field, text)
        // signed out, the server refuses it: no success is shown and the form stays
        form.findViewById<View>(R.id.submitUserAddress_btn).performClick()
        // A refused post opens the login screen, so waiting for that start means the reply has
        // come back before the missing success text is checked.
        idleUntil { shadowOf(form).peekNextStartedActivity() != null }
        assertFalse(shows(form.window.decorView, "ثبت اطلاعات با موفقیت انجام شد"))
        assertFalse(form.isFinishing)

        login("09120000073")
        form.findViewById<View>(R.id.submitUserAddress_btn).performClick()
        idleUntil { form.isFinishing }
        assertTrue(shows(form.window.decorView, "ثبت اطلاعات با موفقیت انجام شد"))

        val list = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        // The list loads asynchronously. One item means the new address has arrived, and then row
        // 0 is read field by field.
        idleUntil { list.findViewById<RecyclerView>(R.id.rv_address).adapter?.itemCount == 1 }
        val row = list.findViewById<RecyclerView>(R.id.rv_address).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("خانه", row.findViewById<TextView>(R.id.addressTitle).text)
        assertEquals("تبریز، خیابان امام", row.findViewById<TextView>(R.id.address_text).text)
    }

    @Test
    fun aNewPhotoIsPickedCroppedAndUploaded() {
        val activity = account("09120000074")
        // The change-profile button starts a gallery pick for a result. That request is then
        // answered with a 40 by 30 PNG written to the cache directory.
        activity.findViewById<View>(R.id.btn_changeProfile).performClick()
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)

        val picked = File(activity.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val cropRequest = shadowOf(activity).nextStartedActivityForResult
        // uCrop's screen is built from the account screen's own crop request. A button found by
        // this child path is clicked to produce the crop's result, which is then fed back to the
        // account screen.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropRequest.intent).setup().get()
        ((crop.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup).getChildAt(1).let { (it as Button).performClick() }
        shadowOf(activity).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // The upload and the account update follow one another, so the test first waits for the
        // server's Profile, then for the view model's copy to catch up.
        idleUntil { userInfo().Profile != null }

        assertTrue(userInfo().Profile!!.endsWith(".jpg"))
        idleUntil { activity.usersViewModel.userInfo.value?.Profile != null }
        assertEquals(userInfo().Profile, activity.usersViewModel.userInfo.value!!.Profile)
    }
}
