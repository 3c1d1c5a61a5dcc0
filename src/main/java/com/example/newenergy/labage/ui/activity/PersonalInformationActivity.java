/*
 * Shows the signed-in user's profile and lets the user edit WeChat id, signature, work years and
 * sex, and replace the avatar. initView builds three bottom popups (work years, sex, photo source)
 * and initData loads the profile through the Retrofit API into the views. The avatar path runs
 * rl_head, then the permission check, the photo popup, camera (request 26) or gallery (27), a
 * uCrop crop, and finally a multipart upload of the cropped file path held in stringList. After a
 * successful upload the profile is fetched again and avatarUploaded is set. Saving posts the text
 * fields and closes with DEFAULT_UPDATE_RESULT_VALUE when the server status is "0".
 */
package com.example.newenergy.labage.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.newenergy.R;
import com.example.newenergy.labage.adapter.WorkListAdapter;
import com.example.newenergy.labage.bean.NetParamBean;
import com.example.newenergy.labage.bean.UserBean;
import com.example.newenergy.labage.common.MyActivity;
import com.example.newenergy.labage.retrofitUtils.LBGApiService;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;
import com.example.newenergy.labage.utils.CameraUtils;
import com.example.newenergy.labage.utils.CommonPopupWindow;
import com.example.newenergy.labage.utils.NetParam;
import com.example.newenergy.utils.HttpUtils;
import com.example.newenergy.utils.NetUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class PersonalInformationActivity extends MyActivity {
	/**
	 * Assigned in initView; getUserInfo and updateUserInfo both dereference it, so neither may run
	 * before initView.
	 */
	private LBGApiService mApi;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.iv_head)
	ImageView ivHead;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_job)
	TextView tvJob;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.et_wx)
	EditText etWx;
	@BindView(R.id.tv_working)
	TextView tvWorking;
	@BindView(R.id.et_autograph)
	EditText etAutograph;
	@BindView(R.id.tv_sex)
	TextView tvSex;
	@BindView(R.id.rl_head)
	RelativeLayout rlHead;
	@BindView(R.id.rl_working)
	RelativeLayout rlWorking;
	@BindView(R.id.rl_sex)
	RelativeLayout rlSex;
	/**
	 * Shared by all three popup-showing paths; each re-reads the window attributes before lowering
	 * alpha, so a stale copy is never written back.
	 */
	WindowManager.LayoutParams windowParams;
	private Dialog dialog; //拍照弹窗

	private ListView lvWork;
	private WorkListAdapter workListAdapter;
	/**
	 * Code sent on save: 1 when tvSex reads "男", 2 when it reads "女"; if the label is neither, the
	 * previous value is sent, which starts at 0.
	 */
	private int sex;
	/**
	 * File paths handed to HttpUtils.uploadImg; the crop branch of onActivityResult clears it and
	 * adds exactly one path before calling updateHeadthumb.
	 */
	private List<String> stringList;
	private CommonPopupWindow selectWorkYear;
	private CommonPopupWindow selectSexWindow;
	private CommonPopupWindow photoWindow;
	private TextView mTv_man;
	private TextView mTv_woman;
	private TextView mTv_from_gallery;
	private TextView mTv_from_camera;
	private TextView mTv_cancel;
	/**
	 * Request code for the permission request in clickCamera, matched again in
	 * onRequestPermissionsResult.
	 */
	public static final int RESULT_CODE_STARTCAMERA = 100;
	//固定更改数据值
	public static final int DEFAULT_UPDATE_RESULT_VALUE = 17;
	public static final int PHOTO_CODE = 126;

	//修改外网地址
	public static final String BaseUrl = "https://api.service.example/employee/edit";
	PopupWindow win2;
	/**
	 * Set only after the avatar upload answers with code 0; the back button and system back then
	 * return DEFAULT_UPDATE_RESULT_VALUE even when the text fields were never saved.
	 */
	private boolean avatarUploaded;

	@Override
	public int getLayoutId() {
		return R.layout.activity_personal_information;
	}

	@Override
	protected void initView() {
		mApi= RetrofitUtil.Api();
		tvTitle.setText("基础信息");
		tvRight.setText("保存");
		stringList=new ArrayList<>();
		tvRight.setTextColor(getResources().getColor(R.color.appTextBlue));
			// The popups must exist before any click handler calls showAtLocation or
			// getPopupWindow on them.
			initPopupWindow();
	}

	@Override
	protected void initData() {
			getUserInfo();
	}


	/**
	 * Each popup's initWindow adds a dismiss listener that puts alpha back to 1 and clears
	 * FLAG_DIM_BEHIND, undoing the dimming applied by whichever path showed it.
	 */
	private void initPopupWindow(){
		//选择工作年限PopupWindow
		selectWorkYear = new CommonPopupWindow(PersonalInformationActivity.this, R.layout.pop_working,  ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams
				.WRAP_CONTENT) {
			@Override
			protected void initView() {
				View view = getContentView();
				lvWork = view.findViewById(R.id.lv_work);
				workListAdapter = new WorkListAdapter(PersonalInformationActivity.this);
				lvWork.setAdapter(workListAdapter);
			}

			@Override
			protected void initEvent() {
				lvWork.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// position is zero-based and the int addition runs before the string
						// concatenation, so tapping the fifth row (position 4) shows "5".
						tvWorking.setText(position+1+"");
						selectWorkYear.getPopupWindow().dismiss();
					}
				});
			}

			@Override
			protected void initWindow() {
				super.initWindow();
				getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						// Restores full opacity whether the popup closes by an item tap or by
						// touching outside it.
						WindowManager.LayoutParams lp=PersonalInformationActivity.this.getWindow().getAttributes();
						lp.alpha=1f;
						PersonalInformationActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						PersonalInformationActivity.this.getWindow().setAttributes(lp);
					}
				});
			}
		};
		//选择性别PopupWindow
		selectSexWindow = new CommonPopupWindow(PersonalInformationActivity.this, R.layout.pop_sex, ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams
				.WRAP_CONTENT) {
			@Override
			protected void initView() {
				View view = getContentView();
				mTv_man = view.findViewById(R.id.tv_man);
				mTv_woman = view.findViewById(R.id.tv_woman);
			}

			@Override
			protected void initEvent() {
				mTv_man.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Only the label changes here; the numeric sex code is derived from this
						// text when Save is tapped.
						tvSex.setText("男");
						selectSexWindow.getPopupWindow().dismiss();
					}
				});

				mTv_woman.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						tvSex.setText("女");
						selectSexWindow.getPopupWindow().dismiss();
					}
				});
			}

			@Override
			protected void initWindow() {
				super.initWindow();
				getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						WindowManager.LayoutParams lp=PersonalInformationActivity.this.getWindow().getAttributes();
						lp.alpha=1f;
						PersonalInformationActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						PersonalInformationActivity.this.getWindow().setAttributes(lp);
					}
				});
			}
		};
		//选择头像PopupWindow
		photoWindow = new CommonPopupWindow(PersonalInformationActivity.this, R.layout.check_img_dialog, ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup
				.LayoutParams.WRAP_CONTENT) {
			@Override
			protected void initView() {
				View view = getContentView();
				mTv_from_camera = view.findViewById(R.id.tv_from_camera);
				mTv_from_gallery = view.findViewById(R.id.tv_from_gallery);
				mTv_cancel = view.findViewById(R.id.tv_cancel);
			}

			@Override
			protected void initEvent() {
				mTv_from_camera.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Request code 26 routes the result to the camera branch of
						// onActivityResult, which reads the photo from CameraUtils.getImgUrl()
						// rather than from the returned Intent.
						CameraUtils.startCameraForResult(PersonalInformationActivity.this, 26);
						photoWindow.getPopupWindow().dismiss();
					}
				});

				mTv_from_gallery.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Request code 27 routes the result to the gallery branch, which takes the
						// picked image from data.getData().
						CameraUtils.startGalleryForResult(PersonalInformationActivity.this, 27);
						photoWindow.getPopupWindow().dismiss();
					}
				});

				mTv_cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						photoWindow.getPopupWindow().dismiss();
					}
				});
			}

			@Override
			protected void initWindow() {
				super.initWindow();
				getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						WindowManager.LayoutParams lp=PersonalInformationActivity.this.getWindow().getAttributes();
						lp.alpha=1f;
						PersonalInformationActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						PersonalInformationActivity.this.getWindow().setAttributes(lp);
					}
				});
			}
		};
	}

	/**
	 * Called on start and again after a successful avatar upload to refresh the screen; a null
	 * response or a null payload leaves the views unchanged.
	 */
	private void getUserInfo() {
		mApi.getUserInfo()
				.compose(transformHttp())
				.subscribe(data -> {
					if (data != null && data.getData() != null) {
						setUserInfo(data.getData());
					}
				});
	}

	/**
	 * Glide shows the cahead mipmap if the avatar URL fails to load.
	 */
	private void setUserInfo(UserBean userBean) {
		Glide.with(PersonalInformationActivity.this)
				.load(userBean.getAvatar())
				.error(R.mipmap.cahead)
				.into(ivHead);

		tvName.setText(userBean.getName());
		tvPhone.setText(userBean.getMobile());
		tvJob.setText(userBean.getPosition());
		etWx.setText(userBean.getWechat());
		// Concatenating with "" turns the work year into text whatever its type, so a number is
		// never passed to setText as a resource id.
		tvWorking.setText(""+userBean.getWork_year());
		etAutograph.setText(userBean.getSign());
		// Any sex value other than 1, including 0 or missing, is shown as "女".
		if (userBean.getSex() == 1) {
			tvSex.setText("男");
		} else {
			tvSex.setText("女");
		}
	}


	/**
	 * Only status "0" sets the result and finishes; any other status leaves the screen open with
	 * no message, and a failed request is shown as a toast with the error message.
	 */
	private void updateUserInfo( HashMap<String, String> params){
		mApi.uploadUserInfo(params)
				.compose(transformHttp())
				.subscribe(data -> {
					if (data != null && data.getStatus().equals("0")) {
						setResult(DEFAULT_UPDATE_RESULT_VALUE);
						finish();
					}
				},error->{
					showToast(error.getMessage());
				});
	}
	/**
	 * 更新头像
	 */
	private  void updateHeadthumb( ) {

		// The token, timestamp and sign from NetParam go with the upload as form fields, and the
		// files listed in stringList are sent to BaseUrl.
		NetParamBean netParam = NetParam.getNetParam();
		Map<String, String> param = new HashMap<>();
		param.put("token", netParam.getToken());
		param.put("timestamp", "" + netParam.getTimestamp());
		param.put("sign", netParam.getSign());
		HttpUtils.getInit().uploadImg(BaseUrl, param, new HttpUtils.getResponse() {
			@Override
			public void Success(final String response) {
				// The response is handled through runOnUiThread so that the view refresh and the
				// toasts are run on the main thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							JSONObject jsonObject =new JSONObject(response);
							// getInt, getString and getJSONObject throw JSONException when a key
							// is missing or has the wrong type, so a reply without an object under
							// "data" ends in the catch block even when code is 0, and no toast is
							// shown.
							int code = jsonObject.getInt("code");
							String msg = jsonObject.getString("msg");
							JSONObject data = jsonObject.getJSONObject("data");
							if (code==0) {
								avatarUploaded=true;
								getUserInfo();
							} else {
								showToast(msg);
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
			}

			@Override
			public void Fail(IOException e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showToast("上传失败");
					}
				});
			}
		}, stringList);
	}

	/**
	 * 启动裁剪
	 *
	 * @param imgUri
	 */
	private void startCropActivity(Uri imgUri) {
		// Crops to a 176:225 frame, scales the result down to at most 350×450 px, and writes it as
		// JPEG to CameraUtils.getHeadImgUrl(); the result comes back under UCrop.REQUEST_CROP.
		final Uri cropOutputUri = Uri.fromFile(CameraUtils.getHeadImgUrl());
		final UCrop uCrop = UCrop.of(imgUri, cropOutputUri).withAspectRatio((float)176, (float)225);
		uCrop.withMaxResultSize(350, 450);
		UCrop.Options options = new UCrop.Options();
		// 设置图片输出格式
		options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
		// 设置图片输出质量
		options.setCompressionQuality(100);
		// 工具栏背景色
		options.setToolbarColor(Color.BLACK);
		options.setStatusBarColor(Color.BLACK);
		// Zero rows and zero columns hide the crop grid lines.
		options.setCropGridColumnCount(0);
		options.setCropGridRowCount(0);
		options.setToolbarTitle("选取");
		// Arguments map to uCrop's scale, rotate and aspect-ratio tabs, so rotation is disabled on
		// its tab and only scaling is allowed elsewhere.
		options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.SCALE);
		options.setHideBottomControls(true);
		uCrop.withOptions(options);
		uCrop.start(this);
	}

	/**
	 * 相机权限检查
	 */
	public void clickCamera() {
		// Only CAMERA is checked; if it is missing, the storage and camera permissions are
		// requested and the popup is not shown, so the user must tap the avatar again after
		// granting them.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
			// 表示权限已经获取,显示选择头像弹窗
			selectHead();
		} else {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
					RESULT_CODE_STARTCAMERA);
		}
	}
	/**
	 * 显示弹出拍照框
	 */
	public void selectHead() {
		// Dims the activity to alpha 0.3 behind the popup; the photo popup's dismiss listener
		// restores it.
		windowParams = getWindow().getAttributes();
		win2 = photoWindow.getPopupWindow();
		win2.setAnimationStyle(R.style.animTranslate);

		photoWindow.showAtLocation(rlHead, Gravity.BOTTOM, 0, 0);
		windowParams.alpha = 0.3f;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setAttributes(windowParams);
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// grantResults follows the order of the requested array, so index 0 holds the result for
		// READ_EXTERNAL_STORAGE, the first permission asked for in clickCamera.
		if (requestCode == RESULT_CODE_STARTCAMERA && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			// 用户没有授权，提示开启拍照权限
			showToast("请开启应用拍照权限");
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The camera wrote its photo to a file, and FileProvider turns that file into a content
		// URI that uCrop can open; a cancelled capture fails the RESULT_OK test and does nothing.
		if (requestCode == 26 && resultCode == Activity.RESULT_OK) {
			//拍照上传
			Uri imgUri = FileProvider.getUriForFile(this, "com.example.newenergy.fileProvider", CameraUtils.getImgUrl());
			if (imgUri != null) {
				startCropActivity(imgUri);
			}
		} else if(requestCode==27 && resultCode==Activity.RESULT_OK){
			if (data != null) {
				Uri imgUri = data.getData();

				if (imgUri != null) {
					//相册选择上传
					startCropActivity(imgUri);
				}
			}
		} else if(requestCode == UCrop.REQUEST_CROP){
			// With no network the crop is dropped silently: the avatar is neither shown nor
			// uploaded.
			if (resultCode == Activity.RESULT_OK) {
				// 判断网络
				if (!NetUtil.hasNetwork(PersonalInformationActivity.this)) {
					return;
				}

				Uri url = UCrop.getOutput(data);

				// 请求设置头像接口
				if (url != null) {
					// The cropped image appears at once from the local file, before the upload
					// finishes; getUserInfo later replaces it with the server copy.
					ivHead.setImageURI(url);
					String path = url.getPath();
					System.out.println("上传" + path+"=="+"url"+url);
					stringList.clear();
					stringList.add(path);
					updateHeadthumb();
				}
			} else if(data != null){
				showToast(UCrop.getError(data).toString());
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	@OnClick({R.id.iv_back, R.id.rl_sex, R.id.rl_head, R.id.rl_working, R.id.tv_right })
	public void onViewClicked(View view ) {
		switch (view.getId()) {
			case R.id.iv_back:
				// Without an avatar upload the activity closes with the default result, so edits
				// that were never saved are not reported to the caller.
				if (avatarUploaded){
					setResult(DEFAULT_UPDATE_RESULT_VALUE);
				}
				finish();
				break;
			case R.id.rl_head:
					clickCamera();
				break;
			case R.id.rl_sex:
				// Repeats selectHead's show-and-dim steps for the sex popup, anchored at the
				// bottom of rlSex.
				windowParams = getWindow().getAttributes();
				win2 = selectSexWindow.getPopupWindow();
				win2.setAnimationStyle(R.style.animTranslate);

				selectSexWindow.showAtLocation(rlSex, Gravity.BOTTOM, 0, 0);
				windowParams.alpha = 0.3f;
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				getWindow().setAttributes(windowParams);
				break;
			case R.id.rl_working:
				windowParams = getWindow().getAttributes();
				win2 = selectWorkYear.getPopupWindow();
				win2.setAnimationStyle(R.style.animTranslate);
				selectWorkYear.showAtLocation(rlWorking, Gravity.BOTTOM, 0, 0);
				windowParams.alpha = 0.3f;
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				getWindow().setAttributes(windowParams);
				break;
			case R.id.tv_right:
				/**
				 * 保存后关闭界面，返回 DEFAULT_UPDATE_RESULT_VALUE
				 */
				HashMap<String, String> params= new HashMap<>();
				// Work years is trimmed, but the signature and WeChat id are sent exactly as
				// typed, including surrounding spaces.
				params.put("work_year",tvWorking.getText().toString().trim());
				params.put("signature",etAutograph.getText().toString());
				params.put("wechat",etWx.getText().toString());
				// Maps the label back to the code used by setUserInfo, e.g. "男" → 1 and "女" → 2.
				if (tvSex.getText().toString().equals("男")) {
					sex=1;
				} else if (tvSex.getText().toString().equals("女")) {
					sex=2;
				}
				params.put("sex",sex+"");
				updateUserInfo(params);
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// Mirrors the iv_back case so system back reports an avatar change the same way.
		if (avatarUploaded){
			setResult(DEFAULT_UPDATE_RESULT_VALUE);
		}
		super.onBackPressed();
	}

	/**
	 * 确认拍照Dialog
	 */
	private void showCheckImgDialog() {
		dialog.show();
	}


	/**
	 * 初始化dialog
	 */
	private void initDialog() {

	}

	private void setImage(int resSrc, int leftMargin, int rightMargin, int bottomMargin, int imageWidth) {

	}
}
