// Stand-in for PdfViewPager's RemotePDFViewPager (es.voghdev.pdfviewpager), which no registry
// here serves: a plain support ViewPager that shows the pages of a PDFPagerAdapter. It does no
// downloading of its own.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context) {
        super(context);
    }

    public RemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
