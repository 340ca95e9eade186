/*
 * Shows one prescription: the patient's name and mobile come from the signed-in user held by
 * AppUserManager, and the record number, date, uploader and attachment come from the item.
 * getInstance stores the item as JSON in the arguments. onCreateView decodes that JSON, fills the
 * bound views and decides how the attachment is shown, and openAttachmentImage later reads the URL
 * that onCreateView chose. The DownloadFile.Listener callbacks only log, except onSuccess, which
 * builds a PDF pager adapter.
 */
package com.solvodor.abdental.HealthRecord;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.solvodor.abdental.R;
import com.solvodor.abdental.RestNew.model.resources.PrescriptionListData;
import com.solvodor.abdental.entities.AppUserManager;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class PrescriptionDetailFragment extends Fragment implements DownloadFile.Listener {
    public static final String TAG = PrescriptionDetailFragment.class.getSimpleName();
    /**
     * Set by getInstance and shared by every instance. getInstance also keeps the item in the
     * arguments, and onCreateView reads it back from there, so each instance, and one the system
     * makes again, shows its own item.
     */
    private static PrescriptionListData mItem;
    @Bind(R.id.listHealthRecordAttachment)
    RecyclerView listHealthRecordAttachment;
    @Bind(R.id.txtRecordDetialPatientName)
    TextView txtRecordDetialPatientName;
    @Bind(R.id.txtRecordDetialPatientAge)
    TextView txtRecordDetialPatientAge;
    @Bind(R.id.txtRecordDetialPatientMobile)
    TextView txtRecordDetialPatientMobile;
    @Bind(R.id.txtRecordDetialRecordNo)
    TextView txtRecordDetialRecordNo;
    @Bind(R.id.txtRecordDetialRecordDateTime)
    TextView txtRecordDetialRecordDateTime;
    @Bind(R.id.txtRecordDetialRecordUploadedBy)
    TextView txtRecordDetialRecordUploadedBy;
    @Bind(R.id.attachment_text_view)
    TextView attachmentTextView;
    @Bind(R.id.attachment_image)
    ImageView attachmentImage;
    RemotePDFViewPager remotePDFViewPager;
    AppUserManager appUserManager;
    PDFPagerAdapter pdfPagerAdapter;
    /**
     * Stays null unless onCreateView finds a PDF attachment; openAttachmentImage does nothing
     * while it is null.
     */
    String attachmentUrl = null;

    public PrescriptionDetailFragment() {
    }

    /**
     * The item is kept in the static field and, as JSON, in the arguments, which a fragment the
     * system makes again still has.
     */
    public static PrescriptionDetailFragment getInstance(PrescriptionListData item) {
        mItem = item;
        PrescriptionDetailFragment fragment = new PrescriptionDetailFragment();
        Bundle args = new Bundle();
        args.putString("item", new Gson().toJson(item));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes any views already in the container before this fragment's view is made.
        if (container != null) {
            container.removeAllViews();
        }

        // attachToRoot is false because the view is returned, and the fragment manager adds it to
        // the container.
        View view = inflater.inflate(R.layout.fragment_prescription_detail, container, false);
        // Must run before the setText calls below, since the bound fields are null until then.
        ButterKnife.bind(this, view);
        // Needs the arguments set by getInstance: a fragment built with only the no-argument
        // constructor has none, so getArguments() returns null here.
        mItem = new Gson().fromJson(getArguments().getString("item"), PrescriptionListData.class);

        appUserManager = AppUserManager.getInstance(getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE));

        // A first name A and a last name B show as "A, B".
        txtRecordDetialPatientName.setText(String.format("%s, %s", appUserManager.getUser().getUser().getFname(),
                appUserManager.getUser().getUser().getLname()));

        txtRecordDetialPatientMobile.setText(String.format("Mobile : %s", appUserManager.getUser().getUser().getMobile()));
        // An id of 42 shows as "Prescription no : 42".
        txtRecordDetialRecordNo.setText(String.format("Prescription no : %s", mItem.getDocument_table().getId()));
        txtRecordDetialRecordDateTime.setText(mItem.getDocument_table().getCreate_doc());
        // The uploader comes from the item, while the patient fields above come from the signed-in
        // user.
        txtRecordDetialRecordUploadedBy.setText(String.format("Uploaded by: %s, %s", mItem.getUser().getFname(), mItem.getUser().getLname()));

        listHealthRecordAttachment.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // A null emr hides both the label and the image, while an empty emr hides only the label.
        // Otherwise a name ending in ".pdf", in any case, is kept as a URL for the click handler,
        // and any other name is loaded into the image.
        if (mItem.getDocument_table().getEmr() != null) {
            if (mItem.getDocument_table().getEmr().equals("")) {
                attachmentTextView.setVisibility(View.GONE);
            } else {
                // Lowercasing first makes "scan.PDF" match as well as "scan.pdf"; for a PDF no
                // image is loaded, so the image view serves only as the click target.
                if (mItem.getDocument_table().getEmr().toLowerCase().endsWith(".pdf")) {
                    // PDFs are opened externally when the attachment is clicked
                    attachmentUrl = "https://beta.dental-portal.example/img/document/" + mItem.getDocument_table().getEmr();
                } else {
                    // Glide.with(this) ties the load to this fragment's lifecycle, and the image
                    // arrives later, after onCreateView has returned.
                    Glide.with(this).load("https://beta.dental-portal.example/img/document/" + mItem.getDocument_table().getEmr()).into(attachmentImage);
                }
            }
        } else {
            attachmentTextView.setVisibility(View.GONE);
            attachmentImage.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Hands the PDF URL to whatever app handles ACTION_VIEW for it; for an image attachment or a
     * missing one, attachmentUrl is null and the click is ignored.
     */
    @OnClick(R.id.attachment_image)
    public void openAttachmentImage(View view) {
        if (attachmentUrl != null) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(attachmentUrl));
            startActivity(i);
        }
    }

    /**
     * Clears the bound fields once the view is gone, pairing with the bind in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        Log.d(TAG, "onSuccess: Load PDF Success");
        // FileUtil.extractFileNameFromURL passes only the file name part of url to the adapter.
        pdfPagerAdapter = new PDFPagerAdapter(getActivity(), FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(pdfPagerAdapter);
    }

    @Override
    public void onFailure(Exception e) {
        // A failure is only logged, and nothing on screen changes.
        Log.d(TAG, "onFailure: Load PDF Failed");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        Log.d(TAG, "onProgressUpdate: Loading PDF : " + progress);
    }
}
