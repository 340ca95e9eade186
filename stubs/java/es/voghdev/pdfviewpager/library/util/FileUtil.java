// Stand-in for PdfViewPager's FileUtil (es.voghdev.pdfviewpager), which no registry here
// serves: only extractFileNameFromURL, the last path segment of a URL.
package es.voghdev.pdfviewpager.library.util;

public final class FileUtil {

    private FileUtil() {
    }

    public static String extractFileNameFromURL(String url) {
        String name = url;
        int cut = name.indexOf('?');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        cut = name.indexOf('#');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        return name.substring(name.lastIndexOf('/') + 1);
    }
}
