/*
 * Shows and edits the signed-in user's account and replaces the profile photo. onStart sends the
 * user to AuthActivity when no token is held, otherwise asks AccountViewModel to refresh, and the
 * userInfo LiveData then fills the form. Submitting checks the required fields in order, builds an
 * AccountUpdateModel and sends it through the view model on an IO thread. A photo change passes
 * through the gallery, then UCrop, then an upload of a temp copy of the cropped file. Rx
 * subscriptions are added to the view model's compositeDisposable, which onDestroy clears.
 */
package com.valvorix.gatir.feature.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.Observer
import com.valvorix.gatir.R
import com.valvorix.gatir.common.AppBaseActivity
import com.valvorix.gatir.common.ApplicationBaseExceptionMapper
import com.valvorix.gatir.common.BaseCompletableObserver
import com.valvorix.gatir.common.TokenContainer
import com.valvorix.gatir.data.AccountUpdateModel
import com.valvorix.gatir.data.MessageResponse
import com.valvorix.gatir.feature.auth.AuthActivity
import com.valvorix.gatir.services.ImageLoadingService
import com.valvorix.gatir.view.AppImageView
import com.valvorix.gatir.view.AppToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.yalantis.ucrop.UCrop
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class AccountActivity : AppBaseActivity() {
    /**
     * Resolved by Koin as an Android ViewModel, so its LiveData and disposables belong to the view
     * model rather than to this activity instance.
     */
    val usersViewModel by viewModel<AccountViewModel>()
    /**
     * Assigned in onCreate; the userInfo observer and the upload callback load images into it
     * later.
     */
    lateinit var userProfile: AppImageView
    val imageLoadingService: ImageLoadingService by inject()
    /**
     * Only tells the gallery result apart from UCrop.REQUEST_CROP in onActivityResult.
     */
    private val READ_REQUEST_CODE = 100024

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the update subscriptions made below but leaves the container usable for
        // later additions.
        usersViewModel.compositeDisposable.clear()

    }

    override fun onStart() {
        super.onStart()

        // onStart runs each time the screen becomes visible, so coming back from AuthActivity
        // repeats this check before any refresh.
        if (TokenContainer.token.isNullOrEmpty())
            startActivity(Intent(this@AccountActivity, AuthActivity::class.java))

        else
            usersViewModel.refreshUserInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)

        val toolbar = findViewById<AppToolbar>(R.id.app_toolbar)
        toolbar.setOnBackButtonClickListener {
            finish()
        }


        val submitUserInfoBtn = findViewById<MaterialButton>(R.id.submitUserInfo_btn)
        userProfile = findViewById<AppImageView>(R.id.userProfile_img)
        val userNamelayout = findViewById<TextInputLayout>(R.id.userName_layout)
        val userNameText = findViewById<TextInputEditText>(R.id.userName_editText)

        val firstNamelayout = findViewById<TextInputLayout>(R.id.firstName_layout)
        val firstNameText = findViewById<TextInputEditText>(R.id.firstName_editText)

        val lastNamelayout = findViewById<TextInputLayout>(R.id.lastName_layout)
        val lastNameText = findViewById<TextInputEditText>(R.id.lastName_editText)

        val phoneNumberLayout = findViewById<TextInputLayout>(R.id.phoneNumber_layout)
        val phoneNumberText = findViewById<TextInputEditText>(R.id.phoneNumber_user)

        val natinalCodeLayout = findViewById<TextInputLayout>(R.id.nationalCode_layout)
        val natinalCodeText = findViewById<TextInputEditText>(R.id.nationalCode_user)

        val emailLayout = findViewById<TextInputLayout>(R.id.email_layout)
        val emailText = findViewById<TextInputEditText>(R.id.email_user)

        val passwordLayout = findViewById<TextInputLayout>(R.id.password_user_layout)
        val passwordText = findViewById<TextInputEditText>(R.id.password_user)


        val btn_changeProfile = findViewById<MaterialButton>(R.id.btn_changeProfile)
        btn_changeProfile.setOnClickListener {
            openGallery()
        }
        val progressLive = usersViewModel.progressBarLiveData
        // The view model decides when loading starts and stops; the activity only mirrors the
        // flag.
        progressLive.observe(this, Observer {
            this.setLoadingIndicator(it)
        })
        val userInfo = usersViewModel.userInfo
        // Runs on each userInfo emission and overwrites whatever the user typed with the latest
        // values.
        userInfo.observe(this, Observer {

            userNameText.setText(it.UserName)
            firstNameText.setText(it.FirstName)
            lastNameText.setText(it.LastName)
            natinalCodeText.setText(it.NationalCode)
            emailText.setText(it.Email)
            phoneNumberText.setText(it.PhoneNumber)
            // The phone number is shown but cannot be edited here; its current text is still sent
            // on submit.
            phoneNumberText.isEnabled = false
            // A null Profile leaves the image view as it is.
            it.Profile?.let { profileUrl -> imageLoadingService.load(userProfile, profileUrl) }

        })

        submitUserInfoBtn.setOnClickListener {
            // The branches are tested top to bottom; the first empty or invalid field gets an
            // error on its layout and the click ends, so only one error is set per click.
            when (true) {
                userNameText.text.isNullOrEmpty() -> {

                    userNamelayout.error = "نام کاربری اجباری است"
                    return@setOnClickListener
                }
                firstNameText.text.isNullOrEmpty() -> {
                    firstNamelayout.error = "نام  اجباری است"
                    return@setOnClickListener
                }
                lastNameText.text.isNullOrEmpty() -> {
                    lastNamelayout.error = "نام خانوادگی اجباری است"
                    return@setOnClickListener
                }

                natinalCodeText.text.isNullOrEmpty() -> {
                    natinalCodeLayout.error = " کد ملی اجباری است"
                    return@setOnClickListener
                }
                (natinalCodeText.text!!.length < 10) -> {
                    natinalCodeLayout.error = " کد ملی معتبر نیست"
                    return@setOnClickListener
                }

                else -> {
                    // String templates turn each Editable into a String, so an empty email or
                    // password field is sent as an empty string.
                    val userInfo = AccountUpdateModel(
                        "${userNameText.text}",
                        "${lastNameText.text}",
                        "${firstNameText.text}",
                        "${emailText.text}",
                        "${natinalCodeText.text}",
                        "${passwordText.text}",
                        null,
                        "${phoneNumberText.text}"
                    )

                    //send data to api
                    usersViewModel.updateUserInfo(userInfo)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(object : BaseCompletableObserver(usersViewModel.compositeDisposable) {
                            override fun onComplete() {
                                showSnackBar("ثبت اطلاعات با موفقیت انجام شد")
                                finish()
                            }
                        })
                }
            }
        }

    }

    private fun openGallery() {
        val gallery = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        gallery.type = "image/*"
        gallery.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(gallery, READ_REQUEST_CODE)
    }

    var isCroped = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)

        // for Crop
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // The crop step was started from this activity, so its output URI comes back in this
            // intent.
            val resultUri = UCrop.getOutput(resultData!!)
            isCroped = true

            // create a temp file for crop
            val input = resultUri?.let { contentResolver.openInputStream(it) }
            val f = File.createTempFile("image", ".jpg")
            val os = FileOutputStream(f)
            // The copy is done in 1024-byte chunks: a 2500-byte image is read as 1024, 1024 and
            // 452 bytes, and then read returns -1 and the loop ends.
            val buffer = ByteArray(1024)
            try {
                var read: Int? = input?.read(buffer)
                while (read!! > 0) {
                    os.write(buffer, 0, read)
                    read = input?.read(buffer)
                }
            } finally {
                // Both streams are closed even if a read or write throws.
                input?.close()
                os.close()
            }
            // uploadProfile returns a Retrofit Call; enqueue runs it off the main thread, and on
            // Android Retrofit delivers these callbacks on the main thread, so they can touch
            // views.
            usersViewModel.uploadProfile(f).enqueue(object : Callback<MessageResponse>{
                override fun onResponse(
                    call: Call<MessageResponse>,
                    response: Response<MessageResponse>
                ) {
                    // The copy has been sent; deleted here and on failure, so crops leave no files.
                    f.delete()

                    if (response.isSuccessful) {
                        val user = usersViewModel.userInfo.value
                        user?.let {
                            // The message field of the response body is used as the new profile
                            // URL.
                            it.Profile = response.body()?.message
                            showSnackBar("عکس با موفقیت اپلود شد")

	                        it.Profile?.let { profileUrl ->
		                        imageLoadingService.load(userProfile, profileUrl)
		                        // Changing a field of the held object does not notify LiveData
		                        // observers, so the image is loaded directly above instead of
		                        // through the userInfo observer.
		                        usersViewModel.userInfo.value?.Profile = profileUrl
	                        }
                        }

                    } else {
                        showSnackBar("خطایی در اپلود عکس به وجود آمد")
                    }
                }

                override fun onFailure(call: Call<MessageResponse>, t: Throwable) {
                    f.delete()
                    // The raw Throwable is mapped to the app's own error type before showError
                    // shows it.
                    val appThrowable = ApplicationBaseExceptionMapper.map(t)
                    showError(appThrowable)
                }
            })

        } else if (resultCode == UCrop.RESULT_ERROR) {
            // This branch does not check requestCode; it reacts to any result whose code equals
            // UCrop.RESULT_ERROR.
            Timber.e(UCrop.getError(resultData!!))
            showSnackBar("خطایی در برش عکس به وجود آمد")
            isCroped = false
        }
        // The gallery pick comes back under READ_REQUEST_CODE, the code openGallery uses, and starts
        // UCrop. The crop result then returns here under UCrop.REQUEST_CROP. One photo change
        // therefore passes through this method twice.
        if ( requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (resultData != null) {
                if (resultData.data != null) {

                    val imageUri: Uri = resultData.data!!

                    // for UCrop
                    val cropOptions = UCrop.Options()
                    cropOptions.setCircleDimmedLayer(true)
                    cropOptions.setToolbarTitle("ویرایش و برش عکس پروفایل")
                    val destinationFileName = "AccountProfileImageCrop"
                    // The destination has a fixed name in cacheDir, so each crop overwrites the
                    // previous one, and the upload works on the temp copy made above.
                    val uCrop = UCrop.of(imageUri, Uri.fromFile(File(cacheDir, destinationFileName)))
                    uCrop.withOptions(cropOptions)
                    // start(this) launches the crop screen under UCrop.REQUEST_CROP, which sends
                    // the result back to the first branch of this method.
                    uCrop.start(this)

                }
            }
        }
    }


}
