/*
 * Shows one help topic passed in the launching intent, renders its HTML and a CMS banner in two
 * WebViews, and lets the user rate the topic yes or no and send a message. onCreate binds the
 * views and reads the topic from the intent extras. It also starts a background read of the stored
 * user, which prefills name and email, then requests the banner and registers the observers. A
 * submit click validates the form and blocks touches while the view model posts it. The
 * post-response observer unblocks the screen and shows either a note dialog that leads to
 * MainActivity or an error popup.
 */
package com.obvano.obvano.view.activity.generalinformation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.HelpTopic_TopicsSubClass;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.HelpTopicsViewModel;

/**
 * Implements OnClickListener itself, so a single onClick that switches on the view id handles the
 * back, submit, yes and no views wired in clicklisteners.
 */
public class GeneralInformation extends AppCompatActivity implements View.OnClickListener {

	@BindView(R.id.imageView_layout)
	RelativeLayout backButton;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.imageView_drawer)
	ImageView imageViewBack;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.webView_help_topics)
	WebView webView;
	@BindView(R.id.textView_title)
	TextView textViewTitle;
	@BindView(R.id.textView_heading)
	TextView textViewHeading;
	
	@BindView(R.id.button_no)
	Button buttonNo;
	@BindView(R.id.button_yes)
	Button buttonYes;

	private CMSContentViewModel cmsContentViewModel;
	@BindView(R.id.webView_welcome)
	WebView webView_welcome;

	@BindView(R.id.textView_note)
	TextView textViewNote;

	@BindView(R.id.textView_write_to_us)
	TextView textViewWriteToUs;

	@BindView(R.id.textView_first_name)
	TextView textViewFirstName;

	@BindView(R.id.editText_first_name)
	EditText editTextFirstName;

	@BindView(R.id.textView_last_name)
	TextView textViewLastName;

	@BindView(R.id.editText_last_name)
	EditText editTextLastName;

	@BindView(R.id.textView_email)
	TextView textViewEmail;

	@BindView(R.id.editText_email)
	EditText editTextEmail;

	@BindView(R.id.textView_message_heading)
	TextView textViewMessageHeading;

	@BindView(R.id.editText_message)
	EditText editTextMessage;

	@BindView(R.id.linearLayout_submit)
	LinearLayout linearLayoutSubmit;

	@BindView(R.id.textView_submit)
	TextView textViewSubmit;

	/**
	 * Form values shared by validations, the background user read and the post call; user_id stays
	 * empty unless a stored user is found.
	 */
	private String fname = "",lName = "",message ="",email = "",user_id= "";
	/**
	 * Null until a yes or no button is pressed, then 1 for yes and 0 for no; validations refuses
	 * to submit while it is null.
	 */
	private Integer isHelpFul = null;
	private Bundle bundle;
	/**
	 * Topic id sent with the form, taken from the intent extra; it stays null when the intent
	 * carries no extras.
	 */
	private  String helpTopicId;
	private HelpTopic_TopicsSubClass helpTopicData;
	private HelpTopicsViewModel helpTopicsViewModel;
	private AppDatabase database;
	private UserDBData userDBData;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_general_information);
		bundle = getIntent().getExtras();
		database = AppDatabase.getAppDatabase(this);
		ButterKnife.bind(this);
		helpTopicsViewModel = ViewModelProviders.of(GeneralInformation.this).get(HelpTopicsViewModel.class);
		cmsContentViewModel = ViewModelProviders.of(GeneralInformation.this).get(CMSContentViewModel.class);
		// fetchData writes to bound views and starts the database read, so it must come after both
		// bind and the database lookup.
		fetchData();
		initializeViews();
		clicklisteners();

		// The banner is requested only when a connection exists; offline, only a toast appears and
		// the welcome WebView is not loaded.
		if (Constants.isInternetConnected(this)) {
			cmsContentViewModel.getCMSContent("help_topicsdetail__screen_banner");
		}else {
			Constants.showToast(this,getString(R.string.no_internet));
		}
		// LiveData hands its latest value to an observer once it becomes active, so a banner
		// response set before this registration is still delivered.
		Observer();

	}

	/**
	 * Does nothing without extras, which leaves helpTopicId null and the form without prefilled
	 * user data.
	 */
	private void fetchData() {
		if (bundle!=null){
			helpTopicData = (HelpTopic_TopicsSubClass) bundle.getSerializable("help_topic_data");
			helpTopicId = String.valueOf(helpTopicData.getId());
			textViewTitle.setText(helpTopicData.getName());
			String html_content = helpTopicData.getContent();
			// Links with an http or https scheme go to an external ACTION_VIEW activity and are
			// reported as handled; any other URL returns false, so the WebView loads it itself.
			webView.setWebViewClient(new WebViewClient(){
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					//Open web links in an external app, everything else stays in the WebView
					if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
						view.getContext().startActivity(
								new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						return true;
					}
					else
                                            return false;
				}
			});
			WebSettings webViewSettings = webView.getSettings();
			webViewSettings.setJavaScriptEnabled(true);
			webViewSettings.setLoadsImagesAutomatically(true);

			// The HTML is Base64-encoded and loaded with the base64 encoding, so characters such
			// as '#' or '%' in the content are not read as URL syntax by loadData. getBytes uses
			// the platform charset, which on Android is UTF-8, matching the declared charset.
			String base64String_htmlContent = Base64.encodeToString(html_content.getBytes(), Base64.DEFAULT);
			webView.loadData(base64String_htmlContent, "text/html; charset=UTF-8","base64");

			// Reads the stored user off the main thread; onPostExecute then fills the form.
			new getUserDBData().execute();
		}
	}



	/**
	 * All four listeners point at this activity, so their clicks arrive in the onClick switch.
	 */
	private void clicklisteners() {
		backButton.setOnClickListener(this);
		linearLayoutSubmit.setOnClickListener(this);
		buttonYes.setOnClickListener(this);
		buttonNo.setOnClickListener(this);
	}

	private void initializeViews() {
		imageViewBack.setImageResource(R.drawable.back_button);
		toolbarTitle.setText(getString(R.string.general_information));
		applyFont();
	}
	
	private void applyFont() {
		Utils.setRegularItalicFont(textViewTitle, this);
		Utils.setRegularBoldFont(textViewHeading, this);
		Utils.setRegularFont(buttonYes, this);
		Utils.setRegularFont(buttonNo, this);
		Utils.setRegularFont(textViewNote, this);
		Utils.setRegularItalicFont(textViewWriteToUs, this);
		Utils.setRegularFont(textViewFirstName, this);
		Utils.setRegularFont(editTextFirstName, this);
		Utils.setRegularFont(textViewLastName, this);
		Utils.setRegularFont(editTextLastName, this);
		Utils.setRegularFont(textViewEmail, this);
		Utils.setRegularFont(editTextEmail, this);
		Utils.setRegularFont(textViewMessageHeading, this);
		Utils.setRegularFont(editTextMessage, this);
		Utils.setRegularFont(textViewSubmit, this);
	}

	@Override
	public void onClick(View view) {
		// Views are told apart by id; ids not listed fall through to the default and do nothing.
		switch (view.getId()){
			case R.id.imageView_layout:
				finish();
				break;
			case R.id.linearLayout_submit:
				// Nothing is sent unless validations returns true; it shows its own popup on
				// failure, so this branch adds none.
				if (validations()) {
					if (Constants.isInternetConnected(this)) {
						// Touches stay blocked until the post-response observer calls
						// showProgressbar(false).
						showProgressbar(true);
						helpTopicsViewModel.postHelpTopic(fname,lName,email,message,user_id,isHelpFul,helpTopicId);
					}else {
						Constants.showToast(this,getString(R.string.no_internet));
					}
				}
				break;
			// Yes and no exclude each other: each press recolours both buttons and overwrites
			// isHelpFul, so the last choice made is the one sent.
			case R.id.button_no:
				buttonYes.setBackgroundResource(R.drawable.yes_no_gray_button);
				buttonNo.setBackgroundResource(R.drawable.no_button);
				isHelpFul = 0;
				break;
			case R.id.button_yes:
				buttonYes.setBackgroundResource(R.drawable.yes_button);
				buttonNo.setBackgroundResource(R.drawable.yes_no_gray_button);
				isHelpFul = 1;
				break;

			default:
				break;
		}
	}

	private void Observer() {
		cmsContentViewModel.getCmsResponseObserver().observe(this, new Observer<CMSContentResponse>() {
			@Override
			public void onChanged(CMSContentResponse cmsContentResponse) {
				// A null or failed CMS response is ignored and the banner view is left unchanged.
				if (cmsContentResponse != null && cmsContentResponse.isSuccess()) {
					String content = cmsContentResponse.getData().getContent();
					// Empty content hides the banner WebView entirely instead of leaving a blank
					// area.
					if (content != null && !content.isEmpty() && !content.equalsIgnoreCase("")) {
						webView_welcome.setWebViewClient(new WebViewClient(){
							@Override
							public boolean shouldOverrideUrlLoading(WebView view, String url) {
								if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
									view.getContext().startActivity(
											new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
									return true;
								}
								else
									return false;
							}
						});
						WebSettings webViewSettings = webView_welcome.getSettings();
						webViewSettings.setJavaScriptEnabled(true);
						webViewSettings.setLoadsImagesAutomatically(true);

						String base64String_htmlContent = Base64.encodeToString(content.getBytes(), Base64.DEFAULT);
						webView_welcome.loadData(base64String_htmlContent, "text/html; charset=UTF-8","base64");
					}else {
						webView_welcome.setVisibility(View.GONE);
					}
				}
			}
		});
		helpTopicsViewModel.getPostHelpTopicResponseObserver().observe(this, new Observer<BaseResponse>() {
			@Override
			public void onChanged(BaseResponse response) {
				// The progress bar is hidden first for every outcome, including a null response,
				// so the window takes touches again before any dialog.
				showProgressbar(false);
				if (response != null && response.isSuccess()) {
					generalPopup(getString(R.string.important_note),response.getMessage(),GeneralInformation.this);
				}else if (response != null && !response.isSuccess()) {
					String message = response.getMessage();
					// A failure with a null or empty message falls back to the generic try-again
					// text.
					Constants.generalErrorPopup(getString(R.string.error),message == null || message.isEmpty() ? getString(R.string.try_again) : message,GeneralInformation.this);
				} else {
					Constants.generalErrorPopup(getString(R.string.error),getString(R.string.try_again),GeneralInformation.this);
				}

			}
		});
	}

	/**
	 * Builds a full-width dialog that cannot be cancelled, so back presses and outside taps are
	 * ignored and OK is the only way out. OK dismisses the dialog and starts MainActivity with
	 * NEW_TASK and CLEAR_TOP, which clears the activities above MainActivity when it is already in
	 * the task.
	 */
	private void generalPopup(String headingStatement,String message,Context context) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.new_error_app_popup);
		// Width and height are prepared from a copy of the current attributes but applied only
		// after dialog.show at the end.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(dialog.getWindow().getAttributes());
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;

		TextView heading_exit_statement = (TextView) dialog.findViewById(R.id.textView_exit_heading);
		TextView body_exit_statement = (TextView) dialog.findViewById(R.id.textView_exit_statement);
		TextView textView_ok = (TextView) dialog.findViewById(R.id.button_ok);
		heading_exit_statement.setText(headingStatement);
		body_exit_statement.setText(message);
		// Both fonts are read from the app assets by path for the heading, body and OK label.
		Typeface regular = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
		Typeface bold = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-BOLD.OTF");
		try {

			heading_exit_statement.setTypeface(regular);
			body_exit_statement.setTypeface(regular);
			textView_ok.setTypeface(bold);

		}catch (Exception e) {
			Log.e("custom_font_on_dialog",   e.getMessage());
		}

		textView_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent intent = new Intent(context, MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		dialog.show();
		dialog.getWindow().setAttributes(params);
	}

	/**
	 * Checks fields in a fixed order and reports only the first failure: first name, last name,
	 * email present, message, helpful choice, then email format. For example, an empty last name
	 * with no yes/no choice reports only the last name. It also stores the trimmed text in the
	 * fields the post call sends, so edits made after the prefill are what get submitted.
	 */
	private Boolean validations() {
		Boolean isTrue = false;
		fname = editTextFirstName.getText().toString().trim();
		lName = editTextLastName.getText().toString().trim();
		email = editTextEmail.getText().toString().trim();
		message = editTextMessage.getText().toString().trim();

		if (fname == null || fname.isEmpty() || fname.length() == 0|| fname.equalsIgnoreCase("")) {
			Constants.generalErrorPopup(getString(R.string.required_info),"Please enter correct first name",GeneralInformation.this);
		}else if (lName == null || lName.isEmpty() || lName.length() == 0|| lName.equalsIgnoreCase("")) {
			Constants.generalErrorPopup(getString(R.string.required_info),"Please enter correct last name",GeneralInformation.this);
		}else if (email == null || email.isEmpty() || email.length() == 0|| email.equalsIgnoreCase("")){
			Constants.generalErrorPopup(getString(R.string.required_info),"Please enter a valid email",GeneralInformation.this);
		}else if (message == null || message.isEmpty() || message.length() == 0|| message.equalsIgnoreCase("")){
			Constants.generalErrorPopup(getString(R.string.required_info),"Please enter a valid message",GeneralInformation.this);
		}else {
			if (isHelpFul == null){
				Constants.generalErrorPopup(getString(R.string.required_info),"Was this topic helpful?",GeneralInformation.this);
			}else {
				if (isValidEmail(email)) {
					isTrue = true;
				}else {
					Constants.generalErrorPopup(getString(R.string.required_info),"Please enter a valid email",GeneralInformation.this);
				}
			}
		}
		return isTrue;
	}

	public static boolean isValidEmail(CharSequence target) {
		return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}


	/**
	 * FLAG_NOT_TOUCHABLE makes the window ignore touches while the bar shows, so submit cannot be
	 * pressed again mid-request; any exception is swallowed, so a failed call leaves the window
	 * state as it was.
	 */
	public void showProgressbar(Boolean isVisible) {
		try{
			if (isVisible) {
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
						WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				progressBar.setVisibility(View.VISIBLE);
			} else {
				getWindow().clearFlags(
						WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				progressBar.setVisibility(View.GONE);
			}
		} catch(Exception e){

		}
	}

	/**
	 * As an inner class it reaches the activity's database, userDBData and views directly; the
	 * annotation silences the lint warning about that reference to the activity.
	 */
	@SuppressLint("StaticFieldLeak")
	private class getUserDBData extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... voids) {
			// Runs on a worker thread; the result reaches onPostExecute through the userDBData
			// field, not through the return value.
			userDBData = database.loginDataDao().getAll();
			return null;
		}

		@Override
		protected void onPostExecute(Void data) {
			super.onPostExecute(data);
			// Runs on the main thread, so the views may be set here; a null result leaves the form
			// empty and user_id empty.
			if (userDBData != null) {
				fname = userDBData.getFirstName();
				lName = userDBData.getLastName();
				email = userDBData.getEmail();
				user_id = String.valueOf(userDBData.getId());

				editTextFirstName.setText(fname);
				editTextLastName.setText(lName);
				editTextEmail.setText(email);
			}
		}
	}

}
