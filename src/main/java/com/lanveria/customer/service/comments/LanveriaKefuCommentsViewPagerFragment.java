/*
 * One fragment class serves both pages of the comments pager and picks its layout from the
 * position argument: page 0 is a feedback form with phone, type, content and an optional picture,
 * and page 1 is an expandable list of past feedback with replies. On the form page, edits and
 * validator callbacks run canSubmit. It copies the inputs into the shared CommentRequest, saves
 * that request as a draft through DraftUtils, and enables submit only when phone, type and content
 * all pass; initCommentForm restores the draft when the page is built. Picked gallery images
 * return through onActivityResult, are uploaded through CommentUploader and shown as a thumbnail.
 * submitComment sends a fresh request, and clearState resets the form and the draft, while the
 * reply page loads its data through the same uploader and converts it in showResponses.
 */
package com.lanveria.customer.service.comments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.BaseComponentActivity;
import com.lanveria.customer.service.adapter.LanveriaKefuTabIndectorAdapter;
import com.lanveria.customer.service.adapter.CommentAdapter;
import com.lanveria.customer.service.bean.CommentRequest;
import com.lanveria.customer.service.bean.ResponseData;
import com.lanveria.customer.service.entity.ResponseGroup;
import com.lanveria.customer.service.entity.ResponseItem;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.utils.CommentUploader;
import com.lanveria.customer.service.utils.DraftUtils;
import com.lanveria.customer.service.utils.ImageUtils;
import com.lanveria.customer.service.utils.PermissionUtils;
import com.lanveria.customer.service.widget.LanveriaValiditedItemLayout;
import com.lanveria.customer.service.widget.ItemValidator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LanveriaKefuCommentsViewPagerFragment extends Fragment implements View.OnTouchListener ,ItemValidator{
	/** 客户反馈 */
	private View readyView;
	/** 客户回复 */
	private View responseView;
	/** 提交评论按钮 */
	Button submitButton ;
	/** 意见反馈 */
	private View commentLayout;
	/**
	 * Read from the "position" argument in onCreate; 0 builds the form page and 1 builds the reply
	 * list.
	 */
	private int pagePosition = 0;
	/** 评论类型 */
	private String commentType;
	
	RelativeLayout screenshotLayout ;
	RelativeLayout pictureLayout ;
	private ImageView pictureShow;

	private ExpandableListView responseListView = null;
	CommentAdapter responseAdapter;
	/**
	 * Picture URLs for the request, filled by setPicUrl, which keeps at most one entry; the list
	 * exists only on page 0 instances.
	 */
	private List picsUrls = null;
	/**
	 * Local picture URI strings added by addTmpPic after a thumbnail loads; they are saved in the
	 * draft so the thumbnail can be rebuilt.
	 */
	private List tmpPicsUrls = null;
	private String pictureTip;
	private LanveriaValiditedItemLayout phoneItem;
	/** 类型输入项 */
	LanveriaValiditedItemLayout typeItem;

	private EditText contentEdit;
	private ImageButton pickPictureButton;
	private CommentRequest commentRequest;

	private CommentUploader uploader;

	/**
	 * Only the position goes into the arguments, and onCreate reads it back, so fragments built
	 * without this factory have no arguments to read.
	 */
	public static LanveriaKefuCommentsViewPagerFragment newInstance(int position,int itemType,LanveriaKefuTabIndectorAdapter adapter) {
		LanveriaKefuCommentsViewPagerFragment fragment = new LanveriaKefuCommentsViewPagerFragment();
		Bundle args = new Bundle();
		args.putInt("position", position);
		fragment.setArguments(args);
		return fragment;
	}
	
	/**
	 * One listener is shared by the pick-picture button, the thumbnail and the submit button, and
	 * it receives this fragment so it can call back into it.
	 */
	private View.OnClickListener onClickListener = new CommentClickListener(this);

	/**
	 * If the URI resolves to no existing file, or no uploader exists, nothing is uploaded and the
	 * placeholder icon is shown, even though onActivityResult has already switched to the picture
	 * layout.
	 */
	private void uploadPicture(Uri uri) {
		File file = ImageUtils.getFile(getActivity(), uri);
		if (file != null && file.exists() && uploader != null) {
			ProgressDialog pd = ProgressDialog.show(getActivity(), "",
					getActivity().getResources().getString(R.string.lanveria_kefu_submiting), true, false);
			// The progress dialog is handed to the callback, and the thumbnail loads at the same
			// time as the upload.
			uploader.uploadFile(file, new PictureUploadCallback(this, pd));
			loadPictureThumbnail(uri, file);
		} else {
			Picasso.with(getActivity()).load(R.drawable.lanveria_kefu_panel_pic_icon)
					.into(pictureShow);
		}
	}

	/**
	 * Must run after readyView is inflated and after both picture lists are created, because
	 * restoring the draft calls setPicUrl and addTmpPic, and those skip silently while the lists
	 * are null.
	 */
	private void initCommentForm() {
		commentLayout = readyView.findViewById(R.id.lanveria_kefu_id_comment_layout);
		phoneItem = (LanveriaValiditedItemLayout) commentLayout.findViewById(R.id.bvitem_phone_id);
		typeItem = (LanveriaValiditedItemLayout) commentLayout.findViewById(R.id.bvitem_type_id);

		contentEdit = (EditText) commentLayout.findViewById(R.id.lanveria_kefu_id_content_value);

		screenshotLayout = (RelativeLayout) readyView.findViewById(R.id.lanveria_kefu_id_screenshot_comment);
		pickPictureButton = (ImageButton) readyView.findViewById(R.id.lanveria_kefu_id_pick_picture_btn_comment);
		
		pictureLayout=(RelativeLayout) readyView.findViewById(R.id.lanveria_kefu_id_screenshot_picture_comment);
		pictureShow = (ImageView) readyView.findViewById(R.id.lanveria_kefu_id_picture_show_comment);
		

		submitButton = (Button) readyView.findViewById(R.id.lanveria_kefu_id_comment_submit);
		//初始化置为不能提交
		submitButton.setEnabled(false);


		contentEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		submitButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

		phoneItem.setValidator(this);
		// Touching the type field opens the type dialog through onTouch instead of typing.
		typeItem.getEditText().setOnTouchListener(this);
		pickPictureButton.setOnClickListener(onClickListener);
		pictureShow.setOnClickListener(onClickListener);
		submitButton.setOnClickListener(onClickListener);
		contentEdit.addTextChangedListener(new ContentTextWatcher(this));
		
		commentRequest = new CommentRequest();
		// An empty draft, such as the one clearState saves, skips restoration entirely.
		String history = DraftUtils.loadDraft(getActivity());
		Log.d("MenuFragment","----------reset value is history:"+history);
		if (!TextUtils.isEmpty(history)) {
			try {
				JSONObject json = new JSONObject(history);
				String content = json.optString("content");
				String phoneStr = json.optString("phone");
				int adviseType = json.optInt("advise_type");
				String mailStr = json.optString("mail");
				phoneItem.setValue(phoneStr);
				String pictureArrayStr = json.optString("advise_pics");
				String tmppictureArrayStr = json.optString("advise_tmp_pics");
				if (!TextUtils.isEmpty(pictureArrayStr)) {
					JSONArray pics = new JSONArray(pictureArrayStr);
					for (int i = 0; i < pics.length(); i++) {
						setPicUrl(pics.getString(i));
					}
				}
				
				// An EXCEPTION type is restored only as a hint, so the type field holds no value;
				// any other type is written into the field.
				CommentType type = CommentType.fromCode(adviseType);
				if(type == CommentType.EXCEPTION){
					typeItem.getEditText().setHint(type.toString());
				}else{
					typeItem.setValue(type.toString());
				}
				contentEdit.setText(content);
				
				// Each stored URI is reloaded, and loadPictureThumbnail adds it back to
				// tmpPicsUrls. A single missing file switches back to the screenshot layout, and
				// later successes do not undo that. Because there is one ImageView, the last
				// loaded picture is the one shown.
				if (!TextUtils.isEmpty(tmppictureArrayStr)) {
					JSONArray jsonArray = new JSONArray(tmppictureArrayStr);
					int len = jsonArray.length();
					screenshotLayout.setVisibility(View.GONE);
					pictureLayout.setVisibility(View.VISIBLE);
					for(int i=0;i<len;i++)
					{
						String picpath = jsonArray.getString(i);
						Uri uri = Uri.parse(picpath);
						File file = ImageUtils.getFile(getActivity(), uri);
						if (file != null && file.exists()) {
							loadPictureThumbnail(uri, file);
					    } else {
					    	screenshotLayout.setVisibility(View.VISIBLE);
							pictureLayout.setVisibility(View.GONE);
					     }
					}
				}else{
					screenshotLayout.setVisibility(View.VISIBLE);
					pictureLayout.setVisibility(View.GONE);
				}
				// canSubmit also saves the draft again, so restoring rewrites the draft from the
				// restored fields.
				if (canSubmit()) {  
					submitButton.setEnabled(true);
					submitButton.setBackgroundResource(R.drawable.lanveria_kefu_submit_click);
			    }else{
			    	submitButton.setEnabled(false);
			    	submitButton.setBackgroundResource(R.drawable.lanveria_kefu_voice_rcd_btn_pressed);
			    }
			} catch (Exception e) {
				screenshotLayout.setVisibility(View.VISIBLE);
				pictureLayout.setVisibility(View.GONE);
				Log.d("MenuFragment","----------reset value is error:"+e.getMessage());
			}
		}

	}

	/**
	 * This method has side effects: each valid or non-empty input is copied into commentRequest,
	 * and the draft is saved if any one was present. The result is true only when phone and type
	 * both pass validation and the content is non-empty. Example: valid phone, valid type and
	 * empty content gives false, but the phone and type are still saved to the draft.
	 */
	final boolean canSubmit() {
		boolean requestFired = false;
		boolean submitAllow = false;
		boolean inputComplete = false;
		if (phoneItem.isInputValid()) {
			requestFired = true;
			submitAllow = true;
			String phoneValue = phoneItem.getValue().toString().trim();

			commentRequest.setPhone(phoneValue);
		}
		if (typeItem.isInputValid() ) {
			requestFired = true;
			String type =  typeItem.getEditText().getText().toString();
			commentRequest.setAdviseType(CommentType.fromLabel(type).getCode());
		}else{
			// An invalid type clears the permission that a valid phone granted, so the order of
			// these checks matters.
			submitAllow = false;
		}
		if (!TextUtils.isEmpty(contentEdit.getText())) {
			requestFired = true;

			String contentVal = contentEdit.getText().toString().trim();
			commentRequest.setContent(contentVal);
			inputComplete = submitAllow;
		}
        // Picture lists are saved only while the picture layout is showing, that is, after a pick
        // or a restored thumbnail.
        if (pictureLayout.getVisibility()==View.VISIBLE)
        {
        	requestFired = true;
        	commentRequest.setAdviseTmpPics(new JSONArray(tmpPicsUrls).toString());
        	commentRequest.setAdvisePics(new JSONArray(picsUrls).toString());
        }
		if (requestFired && getActivity() !=null) {
			DraftUtils.saveDraft(getActivity(), commentRequest.toString());
		} 
		return inputComplete;
	}

	private void initResponseView()
	{
		responseListView = (ExpandableListView) responseView.findViewById(R.id.lanveria_kefu_id_inform_listview);
		
		// The ExpandableListView shows this view whenever the adapter has no groups.
		responseListView.setEmptyView(responseView.findViewById(R.id.layout_show_upfloor));
		// Passing null removes the default expand/collapse arrow.
		responseListView.setGroupIndicator(null);
		// The adapter starts empty, and the host must be LanveriaKefuCommentsActivity or the cast
		// throws.
		responseAdapter = new CommentAdapter(this,null,null,(LanveriaKefuCommentsActivity)getActivity());
		responseListView.setAdapter(responseAdapter);
		// The first load passes loadmore false to the callback.
		loadResponseList(false);
		
		((BaseComponentActivity)getActivity()).registerListener(new ResponseRefreshListener(this));
		
		responseListView.setOnGroupClickListener(new ResponseGroupClickListener(this));
	}
	
	

	/**
	 * Returns early when the read-storage check fails. The same request code is also the code
	 * onActivityResult matches for the gallery result. If no app handles the pick, nothing
	 * happens.
	 */
	final void pickPicture() {
		if(!PermissionUtils.checkPermission(getActivity(), this, Manifest.permission.READ_EXTERNAL_STORAGE,Constant.REQUEST_IMAGE_ACTIVITY_REQUEST_CODE)){
			return ;
		}

		Intent imageGalleryIntent = new Intent(Intent.ACTION_PICK);
		imageGalleryIntent.setType("image/*");
		if (imageGalleryIntent.resolveActivity(getActivity().getPackageManager()) != null) {
			startActivityForResult(imageGalleryIntent, Constant.REQUEST_IMAGE_ACTIVITY_REQUEST_CODE);
		}
	}

	/**
	 * Returns true only for non-empty content.
	 */
	private boolean isValidContent(String content) {
		boolean contentVali = true;
		return (!TextUtils.isEmpty(content)) && contentVali;

	}

	/**
	 * A new request is built here instead of reusing commentRequest, with an empty mail field.
	 * Only the uploaded URLs in picsUrls are sent, never the local URIs. The uploader must exist,
	 * which onCreate guarantees.
	 */
	final void submitComment() {

		CommentRequest request = new CommentRequest();
		request.setContent(contentEdit.getText().toString().trim());
		String type = typeItem.getEditText().getText().toString();
		request.setAdviseType(CommentType.fromLabel(type).getCode());
		request.setMail("");
		request.setPhone(phoneItem.getValue().toString().trim());
		request.setAdvisePics(new JSONArray(picsUrls).toString());

		ProgressDialog pd = ProgressDialog.show(getActivity(), "",
				"正在提交..", true, false);
		uploader.uploadComment(request, new AdviseSubmitCallback(this, pd),getActivity());
	}


	/**
	 * Valid only on a page 0 instance, because the picture lists are null on the reply page.
	 */
	final void clearState() {
		contentEdit.setText("");
		typeItem.setValue("");
		phoneItem.setValue("");
		picsUrls.clear();
		tmpPicsUrls.clear();
		commentRequest = new CommentRequest();
		//置为不能提交
		submitButton.setEnabled(false);
		submitButton.setBackgroundResource( R.drawable.lanveria_kefu_voice_rcd_btn_pressed);
        
        pictureLayout.setVisibility(View.GONE);
        screenshotLayout.setVisibility(View.VISIBLE);
        if (getActivity() !=null ) {
        	Log.d("MenuFragment","----------clearState comment history:");
        	// Saving an empty draft makes the next initCommentForm skip restoration.
        	DraftUtils.saveDraft(getActivity(), "");
        }
	}

	
	/**
	 * Called after each value change; it repeats the button-state logic from initCommentForm,
	 * including the draft save done inside canSubmit.
	 */
	public void refreshSubmitButton()
	{
		if (canSubmit()) {  
			submitButton.setEnabled(true);
			submitButton.setBackgroundResource(R.drawable.lanveria_kefu_submit_click);
	    }else{
	    	submitButton.setEnabled(false);
	    	submitButton.setBackgroundResource(R.drawable.lanveria_kefu_voice_rcd_btn_pressed);
	    }
	}
	
	/**
	 * The stream is read only for the image bounds, since inJustDecodeBounds decodes no pixels;
	 * Picasso then loads the URI itself. The size is the image's bounds divided by ImageUtils'
	 * sample size for a 300x300 target: a 4000x3000 image with a sample size of 8 loads at
	 * 500x375, rotated by the file's reported rotation.
	 */
	public void loadPictureThumbnail(Uri uri, File file) {

		InputStream stream = null;
		try {
			stream = getActivity().getContentResolver().openInputStream(uri);

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(stream, null, options);
			int inSampleSize = ImageUtils.calculateInSampleSize(options, 300, 300);
			int degree = ImageUtils.getRotation(file.getAbsolutePath());

			Picasso.with(getActivity()).load(uri).placeholder(R.drawable.lanveria_kefu_panel_pic_icon)
					.resize(options.outWidth / inSampleSize, options.outHeight / inSampleSize).rotate(degree)
					.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(pictureShow);

			// If the URI cannot be opened, the exception skips these two calls, so the URI is
			// neither recorded as the tip nor added to the picture list.
			setPictureTip(uri.toString());
			addTmpPic(uri.toString());

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * This is the ItemValidator callback that phoneItem receives through setValidator; each change
	 * rechecks the button and saves the draft.
	 */
	@Override
	public void onValueChanged(Editable editable) {
		refreshSubmitButton();
	}

	public void setPictureTip(String picturetip) {
		pictureTip=picturetip;	
	}
	
	
	/**
	 * Builds two lists in step, where group i and child i come from the same ResponseData item. An
	 * empty reply is replaced by a default string resource, and the final false is passed to the
	 * adapter with the lists.
	 */
	public void showResponses(List data) {
		List<ResponseItem> groups = new ArrayList<ResponseItem>();
		List<ResponseGroup> children = new ArrayList<ResponseGroup>();
		for (ResponseData item : (List<ResponseData>)data) {
			ResponseItem group = new ResponseItem();
			ResponseGroup child = new ResponseGroup();
			
			group.setContent(item.getContent());
			child.setId(item.getId());
			child.setCreateTime(item.getCreateTime()+"");
			child.setContent(item.getContent());
			child.setStatus(item.getStatus());
			child.setPhone(item.getPhone());
			child.setAdviseType(item.getAdviseType());
			String answer = item.getReply();
			if (TextUtils.isEmpty(answer)) {
				child.setReply(getString(R.string.lanveria_kefy_mqtt_menu_replay_default));
			}else{
				child.setReply(answer);
			}
			if (!TextUtils.isEmpty(item.getReplyTime() + "")) {
				group.setReplyTime(item.getReplyTime());
			}
			group.setRead(item.isRead());
			groups.add(group);
			children.add(child);
		}
		responseAdapter.setData(groups,children,false);
	}
	
	public void loadResponseList(boolean loadmore)
	{
		// The loadmore flag is only forwarded to the callback.
		uploader.loadResponses(0,50,new AdviseHistoryCallback(this,loadmore));
	}
	

	/**
	 * The phone id is always accepted, content must be non-empty, and every other id is accepted.
	 */
	@Override
	public boolean isValid(int viewId, String value) {
		boolean valid = true;
		if (viewId == R.id.bvitem_phone_id) {
			valid = true;
		}else if (viewId == R.id.lanveria_kefu_id_content_value) {
			valid = isValidContent(value);
		}
		return valid;
	}

	public void addTmpPic(String url) {
		if (tmpPicsUrls != null) {
			if (!TextUtils.isEmpty(url)) {
				tmpPicsUrls.add(url);
			}
		}
	}

	/**
	 * Each new non-empty URL replaces the previous one, so only the most recent picture is kept.
	 */
	public void setPicUrl(String url) {
		if (picsUrls != null) {
			if (!TextUtils.isEmpty(url)) {
				picsUrls.clear();
				picsUrls.add(url);
			}
		}
	}

	public void setCommentType(String commenttype)
	{
		commentType=commenttype;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("MenuFragment","onActivityResult ---------requestCode="+requestCode);
		// This request code is the one pickPicture passes to both the permission check and the
		// gallery intent. A cancelled pick leaves the layouts unchanged.
		if (requestCode == Constant.REQUEST_IMAGE_ACTIVITY_REQUEST_CODE) {
			if (resultCode == Activity.RESULT_OK) {
				screenshotLayout.setVisibility(View.GONE);
				pictureLayout.setVisibility(View.VISIBLE);
				uploadPicture(data.getData());
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The uploader is created here, before onCreateView, because both the form page and the
        // reply list use it while they are built.
        uploader  = new CommentUploader(getActivity());
		// Throws if the fragment was created without arguments.
		pagePosition = getArguments().getInt("position");
		Log.d("lanveria_kefu","onCreate go in pagePosition="+pagePosition);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d("lanveria_kefu","onCreateView go in pagePosition="+pagePosition+";this="+this);
		View pageView = null;
		switch (pagePosition) {
		case 0:
			// The lists are created only for the form page and before initCommentForm, which
			// restores pictures into them.
			picsUrls = new ArrayList();
			tmpPicsUrls = new ArrayList();
			readyView = inflater.inflate(R.layout.lanveria_kefu_ready_comments,null);
			initCommentForm();
			pageView = readyView;
			break;
		case 1:
			responseView = inflater.inflate(R.layout.lanveria_kefu_response_listview,null);
			initResponseView();
			pageView = responseView;
			break;
		default:
			// Other positions return readyView, which is null here because only case 0 inflates
			// it.
			pageView = readyView;
			break;
		}
		return pageView;

	}
	

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The dialog opens only on ACTION_UP, once per tap, and only for a view with the
		// type-value id.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int id =v.getId();
			if (id == R.id.lanveria_kefu_id_comment_type_value) {
				new CommentTypeDialog(getActivity(), new CommentTypeSelectListener(this)).show();
			}
		}
		// Returning false lets the edit text still handle the touch normally.
		return false;
	}
}
