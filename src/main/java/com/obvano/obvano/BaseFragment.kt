/*
 * Gives fragments shared helpers for session state, network error text and calls into whichever
 * activity hosts them. Session values are stored through the injected PreferenceManager and
 * mirrored into globals and LiveData from Constant, so the stored copy and the in-memory copy must
 * be changed together. Most UI helpers check the host's type and cast it, so they need an attached
 * fragment; hosts that no branch names are skipped. A typical failure path is showError for the
 * text and getErrorCode for the status, then showErrorAndLoginScreen, which logs out on 401.
 * onStop hides any loader the host still shows.
 */
package com.obvano.obvano

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.obvano.obvano.model.ErrorResponse
import com.obvano.obvano.model.LoginModel
import com.obvano.obvano.network.Resource
import com.obvano.obvano.util.Constant.ACCESS_TOKEN
import com.obvano.obvano.util.Constant.IS_ACCOUNT_DELETED
import com.obvano.obvano.util.Constant.IS_ACCOUNT_VERIFIED
import com.obvano.obvano.util.Constant.IS_DELETED
import com.obvano.obvano.util.Constant.IS_LOGGED_IN
import com.obvano.obvano.util.Constant.IS_VERIFIED
import com.obvano.obvano.util.Constant.LIVEDATA_BOTTOM_TAB_DIRECTIONS
import com.obvano.obvano.util.Constant.LIVEDATA_CALL_TRANSACTION_HISTORY
import com.obvano.obvano.util.Constant.LIVEDATA_IS_USER_LOGGED_IN
import com.obvano.obvano.util.Constant.LIVEDATA_NAVDIRECTIONS
import com.obvano.obvano.util.Constant.LOGGED_IN
import com.obvano.obvano.util.Constant.LOGGED_IN_USER
import com.obvano.obvano.util.PreferenceManager
import com.obvano.obvano.util.showSnackbar
import com.obvano.obvano.view.activity.MainActivity
import com.obvano.obvano.view.activity.authentication.AuthenticationActivity
import com.obvano.obvano.view.activity.checkout.CheckOutActivity
import com.obvano.obvano.view.activity.create_order.CreateOrderActivity
import com.obvano.obvano.view.activity.doodle_web.DoodleWebActivity
import com.obvano.obvano.view.activity.notification.NotificationActivity
import com.obvano.obvano.view.activity.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Hilt injects fields into a fragment when it attaches, so nothing here can read preferences
 * before onAttach.
 */
@AndroidEntryPoint
abstract class BaseFragment : Fragment() {

    /**
     * Every persisted session value goes through this store; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Writes the stored flag, the global and the LiveData so that readers of any of the three
     * agree. postValue hands the value to the main thread later, so observers do not run inside
     * this call. The user and token are not saved here; callers use setLoggedInUser and
     * setAccessToken for that.
     */
    fun login() {
        preferenceManager.saveBoolean(LOGGED_IN, true)
        IS_LOGGED_IN = true
        LIVEDATA_IS_USER_LOGGED_IN.postValue(true)
    }

    /**
     * Clears every session value that login, setIsAccountVerified and setLoggedInUser write, both
     * stored and in memory. When this runs on the main thread, observers of the posted false run
     * after the method returns, so by then the token has already been overwritten.
     */
    fun logout() {
        preferenceManager.saveBoolean(IS_DELETED, false)
        preferenceManager.saveBoolean(IS_VERIFIED, false)
        preferenceManager.saveBoolean(LOGGED_IN, false)
        preferenceManager.saveObject(LOGGED_IN_USER, null)
        IS_LOGGED_IN = false
        IS_ACCOUNT_VERIFIED = false
        IS_ACCOUNT_DELETED = false
        LIVEDATA_IS_USER_LOGGED_IN.postValue(false)
        preferenceManager.saveString(ACCESS_TOKEN, "")
    }

    /**
     * The cast and finish() run outside the try, so a host other than MainActivity throws
     * ClassCastException before anything starts. Any failure while starting the new MainActivity
     * is ignored.
     */
    fun restartActivity() {
        (requireActivity() as MainActivity).finish()
        val intent = Intent(requireContext(), MainActivity::class.java)
        val options: ActivityOptions
        try {
            // On API 21 and up the restart uses a scene transition bundle; older devices get a
            // plain start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                options = ActivityOptions.makeSceneTransitionAnimation(requireActivity() as MainActivity)
                startActivity(intent, options.toBundle())
            } else {
                startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Stored under the same key that logout clears, so a later getLoggedInUser after logout finds
     * no user.
     */
    fun setLoggedInUser(loginModel: LoginModel) {
        preferenceManager.saveObject(LOGGED_IN_USER, loginModel)
    }

    /**
     * The result is nullable, so callers must handle there being no stored user, for example after
     * logout.
     */
    fun getLoggedInUser(): LoginModel? {
        return preferenceManager.getObject(LOGGED_IN_USER, LoginModel::class.java)
    }

    /**
     * Reads the stored flag, not the IS_LOGGED_IN global; login and logout keep the two equal.
     */
    fun isLoggedIn() = preferenceManager.getBoolean(LOGGED_IN, false)

    fun isAccountVerified() = preferenceManager.getBoolean(IS_VERIFIED, false)

    fun setAccessToken(accessToken: String) =
        preferenceManager.saveString(ACCESS_TOKEN, accessToken)

    /**
     * The !! throws NullPointerException if the store returns null despite the default.
     */
    fun getAccessToken(): String = preferenceManager.getString(ACCESS_TOKEN, "")!!

    /**
     * Keeps the stored flag and IS_ACCOUNT_VERIFIED in step; logout resets both to false.
     */
    fun setIsAccountVerified(isVerify: Boolean) {
        preferenceManager.saveBoolean(IS_VERIFIED, isVerify)
        IS_ACCOUNT_VERIFIED = isVerify
    }

    /**
     * requireActivity throws IllegalStateException when detached. Only three host types are
     * handled, and a host without a parentLayout ConstraintLayout shows nothing.
     */
    fun snackBar(message: String) {
        when (requireActivity()) {
            is MainActivity -> {
                val parentLayout = getActivity()?.findViewById<ConstraintLayout>(R.id.parentLayout)
                if (parentLayout != null) {
                    showSnackbar(parentLayout, message)
                }
            }
            is AuthenticationActivity -> {
                val parentLayout = getActivity()?.findViewById<ConstraintLayout>(R.id.parentLayout)
                if (parentLayout != null) {
                    showSnackbar(parentLayout, message)
                }
            }
            is CreateOrderActivity -> {
                val parentLayout = getActivity()?.findViewById<ConstraintLayout>(R.id.parentLayout)
                if (parentLayout != null) {
                    showSnackbar(parentLayout, message)
                }
            }
        }
    }

    /**
     * Turns a failed Resource into user text. A status of 500 or more keeps the generic message. A
     * lower status parses the error body as ErrorResponse. A timeout or unknown host gives the
     * internet message, and any other exception keeps the generic text.
     */
    fun showError(response: Resource<JsonElement?>): String {
        // Used only for the 401 check at the end; the caller gets the status from getErrorCode.
        var errorCode = 0
        var error = "Something went wrong, please try again later."
        if (response.exception is HttpException) {
            if ((response.exception as HttpException).code() >= 500) {
                errorCode = (response.exception as HttpException).code()
            } else {
                // A missing error body makes the !! throw inside this try, so it falls into the
                // catch and yields "code: message".
                try {
                    val gson = Gson()
                    val message: ErrorResponse =
                        gson.fromJson(
                            (response.exception as HttpException).response()?.errorBody()!!.string(),
                            ErrorResponse::class.java
                        )
                    // Each list entry is followed by a newline, so ["a","b"] yields "a\nb\n" with
                    // a trailing newline; without a list the single message is used.
                    error = if (message.errorsList != null) {
                        var err = ""
                        for (errors in message.errorsList) {
                            err = err + errors + "\n"
                        }
                        err
                    } else {
                        message.message
                    }
                    errorCode = (response.exception as HttpException).code()
                } catch (e: Exception) {
                    errorCode = (response.exception as HttpException).code()
                    error =
                        "${(response.exception as HttpException).code()}: ${(response.exception as HttpException).message()}"
                }
            }
        } else if (response.exception is SocketTimeoutException || response.exception is UnknownHostException) {
            error = "Please check your internet."
        }
        // Runs last, so a 401 replaces whatever the body said, including text from a parsed body.
        if (errorCode == 401) error = "Your session has expired, please login again."
        return error
    }

    /**
     * Gives the HTTP status, or 0 for any other exception or none, so callers can pass the result
     * straight to showErrorAndLoginScreen.
     */
    fun getErrorCode(response: Resource<JsonElement?>) = if (response.exception is HttpException) {
        (response.exception as HttpException).code()
    } else 0

    /**
     * Same mapping for a raw Throwable: HTTP status, else 0.
     */
    fun getErrorCode(it: Throwable) = if (it is HttpException) {
        it.code()
    } else 0

    /**
     * Same steps as the Resource overload, with one extra branch: other IOExceptions show their
     * own localized message.
     */
    fun showError(it: Throwable): String {
        var errorCode = 0
        var error = "Something went wrong, please try again later."
        if (it is HttpException) {
            if (it.code() >= 500) {
                errorCode = it.code()
            } else {
                try {
                    val message: ErrorResponse =
                        Gson().fromJson(
                            ((it as HttpException).response()?.errorBody()!!).string(),
                            ErrorResponse::class.java
                        )
                    error = if (message.errorsList != null) {
                        var err = ""
                        for (errors in message.errorsList) {
                            err = err + errors + "\n"
                        }
                        err
                    } else {
                        message.message
                    }
                    errorCode = (it as HttpException).code()
                } catch (e: Exception) {
                    errorCode = it.code()
                    error =
                        "${it.code()}: ${it.message()}"
                }
            }
        } else if (it is SocketTimeoutException || it is UnknownHostException) {
            error = "Please check your internet."
        } else if (it is IOException) {
            error = it.localizedMessage
        }
        // As in the other overload, a 401 always ends with the session-expired text.
        if (errorCode == 401) error = "Your session has expired, please login again."
        return error
    }

    /**
     * Returns the host's view with id loader, or null when the host is not one of the seven listed
     * types or has no such view.
     */
    fun getLoader(): View? {
        return when (requireActivity()) {
            is AuthenticationActivity -> {
                getActivity()?.findViewById<View>(R.id.loader)
            }
            is MainActivity -> {
                // Make the window touchable again before handing out the loader.
                getActivity()?.window?.clearFlags(FLAG_NOT_TOUCHABLE)
                getActivity()?.findViewById<View>(R.id.loader)
            }
            is CreateOrderActivity -> {
                getActivity()?.findViewById<View>(R.id.loader)
            }
            is CheckOutActivity -> {
                getActivity()?.findViewById<View>(R.id.loader)
            }
            is WebViewActivity -> {
                getActivity()?.findViewById<View>(R.id.loader)
            }
            is DoodleWebActivity -> {
                getActivity()?.findViewById<View>(R.id.loader)
            }
            is NotificationActivity -> {
                getActivity()?.findViewById<View>(R.id.loader)
            }
            else -> null
        }
    }

    /**
     * Delegates to the host's own showLoader; a host type not listed here gets no call.
     */
    fun showLoader() {
        when (requireActivity()) {
            is AuthenticationActivity -> {
                (requireActivity() as AuthenticationActivity).showLoader()
            }
            is MainActivity -> {
                (requireActivity() as MainActivity).showLoader()
            }
            is CreateOrderActivity -> {
                (requireActivity() as CreateOrderActivity).showLoader()
            }
            is CheckOutActivity -> {
                (requireActivity() as CheckOutActivity).showLoader()
            }
            is WebViewActivity -> {
                (requireActivity() as WebViewActivity).showLoader()
            }
            is DoodleWebActivity -> {
                (requireActivity() as DoodleWebActivity).showLoader()
            }
        }
    }

    /**
     * Only a CreateOrderActivity host shows video progress; it is skipped once that activity is
     * destroyed.
     */
    fun setVideoProgressInLoader(value: String) {
        when (requireActivity()) {
            is CreateOrderActivity -> {
                if (!(requireActivity() as CreateOrderActivity).isDestroyed) {
                    (requireActivity() as CreateOrderActivity).setVideoProgressInLoader(value)
                }
            }
        }
    }

    /**
     * Called from onStop before hideLoader, so progress text is removed even during teardown.
     */
    fun hideVideoProgressInLoader() {
        when (requireActivity()) {
            is CreateOrderActivity -> {
                if (!(requireActivity() as CreateOrderActivity).isDestroyed) {
                    (requireActivity() as CreateOrderActivity).hideVideoProgressInLoader()
                }
            }
        }
    }

    /**
     * Each branch checks isDestroyed first, so a call arriving late, as from onStop while the host
     * is finishing, does not reach a destroyed activity.
     */
    fun hideLoader() {
        when (requireActivity()) {
            is AuthenticationActivity -> {
                if (!(requireActivity() as AuthenticationActivity).isDestroyed) {
                    (requireActivity() as AuthenticationActivity).hideLoader()
                }
            }
            is MainActivity -> {
                if (!(requireActivity() as MainActivity).isDestroyed) {
                    (requireActivity() as MainActivity).hideLoader()
                }
            }
            is CreateOrderActivity -> {
                if (!(requireActivity() as CreateOrderActivity).isDestroyed) {
                    (requireActivity() as CreateOrderActivity).hideLoader()
                }
            }
            is CheckOutActivity -> {
                if (!(requireActivity() as CheckOutActivity).isDestroyed) {
                    (requireActivity() as CheckOutActivity).hideLoader()
                }
            }
            is WebViewActivity -> {
                if (!(requireActivity() as WebViewActivity).isDestroyed) {
                    (requireActivity() as WebViewActivity).hideLoader()
                }
            }
            is NotificationActivity -> {
                if (!(requireActivity() as NotificationActivity).isDestroyed) {
                    (requireActivity() as NotificationActivity).hideLoader()
                }
            }
            is DoodleWebActivity -> {
                if (!(requireActivity() as DoodleWebActivity).isDestroyed) {
                    (requireActivity() as DoodleWebActivity).hideLoader()
                }
            }
        }
    }

    /**
     * Sends the title, icon and click action to the host's toolbar; each private helper casts
     * again, which matches because this when has already checked the type.
     */
    fun updateToolbar(title: String, icon: Int, performAction: () -> Unit) {
        when (requireActivity()) {
            is MainActivity -> {
                updateMainToolbar(title, icon, performAction)
            }
            is AuthenticationActivity -> {
                updateAuthenticationToolbar(title, icon, performAction)
            }
            is CreateOrderActivity -> {
                updateCreateOrderToolbar(title, icon, performAction)
            }
            is WebViewActivity -> {
                updateWebViewToolbar(title, icon, performAction)
            }
            is CheckOutActivity -> {
                updateCheckOutToolbar(title, icon, performAction)
            }
            is NotificationActivity -> {
                updateNotificationToolbar(title, icon, performAction)
            }
            is DoodleWebActivity -> {
                updateDoodleWebToolbar(title, icon, performAction)
            }
        }
    }

    /**
     * Finishes the host activity itself, not only this fragment.
     */
    fun closeActivity() {
        requireActivity().finish()
    }

    /**
     * The post happens after finish(), so observers that are still active elsewhere get the true
     * and open transaction history.
     */
    fun closeActivityAndMoveToTransactionHistory() {
        requireActivity().finish()
        LIVEDATA_CALL_TRANSACTION_HISTORY.postValue(true)
    }

    // Navigates up traverse + 1 times; does nothing for a negative traverse.
    fun moveToPreviousScreen(traverse: Int = 0) {
        // The range 0..traverse is inclusive, so traverse 2 calls navigateUp three times. Each
        // step catches its own exception, so a failing step, such as no NavController, does not
        // stop the later ones.
        for (backTimes in 0..traverse) {
            try {
                findNavController().navigateUp()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * The toolbar helpers are private and reached only from updateToolbar after its type check, so
     * their casts cannot fail there.
     */
    private fun updateMainToolbar(title: String, icon: Int, performAction: () -> Unit) {
        (requireActivity() as MainActivity).updateToolbarIconAndTitle(title, icon, performAction)
    }

    private fun updateAuthenticationToolbar(title: String, icon: Int, performAction: () -> Unit) {
        (requireActivity() as AuthenticationActivity).updateToolbarIconAndTitle(
            title,
            icon,
            performAction
        )
    }

    private fun updateWebViewToolbar(title: String, icon: Int, performAction: () -> Unit) {
        (requireActivity() as WebViewActivity).updateToolbarIconAndTitle(
            title,
            icon,
            performAction
        )
    }

    private fun updateCheckOutToolbar(title: String, icon: Int, performAction: () -> Unit) {
        (requireActivity() as CheckOutActivity).updateToolbarIconAndTitle(
            title,
            icon,
            performAction
        )
    }

    private fun updateNotificationToolbar(title: String, icon: Int, performAction: () -> Unit) {
        (requireActivity() as NotificationActivity).updateToolbarIconAndTitle(
            title,
            icon,
            performAction
        )
    }

    private fun updateCreateOrderToolbar(title: String, icon: Int, performAction: () -> Unit) {
        (requireActivity() as CreateOrderActivity).updateToolbarIconAndTitle(
            title,
            icon,
            performAction
        )
    }

    private fun updateDoodleWebToolbar(title: String, icon: Int, performAction: () -> Unit) {
        (requireActivity() as DoodleWebActivity).updateToolbarIconAndTitle(
            title,
            icon,
            performAction
        )
    }

    /**
     * Setting selectedItemId selects the menu item as a tap would. The cast throws
     * ClassCastException outside MainActivity, while a missing bar is skipped by the safe call.
     */
    fun moveToBottomBarMenu(destination: Int) {
        val bottomNavigationView =
            (requireActivity() as MainActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
        bottomNavigationView?.selectedItemId = destination
    }

    /**
     * Same body as moveToBottomBarMenu: it selects the tab on MainActivity's bottom bar.
     */
    fun moveToBottomBarMenuParentFragment(destination: Int) {
        val bottomNavigationView =
            (requireActivity() as MainActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
        bottomNavigationView?.selectedItemId = destination
    }

    /**
     * Posting null to both direction LiveData objects drops any pending navigation, then
     * AuthenticationActivity opens with "start_destination" set to loginFragment. It uses the
     * given context, so the caller decides which one starts the activity.
     */
    fun withOutLoginFlow(context: Context) {
        LIVEDATA_NAVDIRECTIONS.postValue(null)
        LIVEDATA_BOTTOM_TAB_DIRECTIONS.postValue(null)
        Intent(
            context,
            AuthenticationActivity::class.java
        ).apply {
            this.putExtra("start_destination", R.id.loginFragment)
            context.startActivity(this)
        }
    }

    /**
     * Hides both loaders whenever the fragment stops, so a loader it showed is not left on screen;
     * each hide call checks isDestroyed first.
     */
    override fun onStop() {
        super.onStop()
        hideVideoProgressInLoader()
        hideLoader()
    }

    /**
     * Expects a status like the one getErrorCode returns. 401 logs out and opens login; 422 runs
     * the callback, which by default does nothing; every other code, including 0, is ignored.
     */
    fun showErrorAndLoginScreen(errorCode: Int, unSelectContact: () -> Unit = { doNothing() }) {
        when (errorCode) {
            401 -> {
                logout()
                withOutLoginFlow(requireContext())
            }
            422 -> {
                unSelectContact.invoke()
            }
        }
    }

    /**
     * Default action for showErrorAndLoginScreen's callback.
     */
    fun doNothing() {}
}
