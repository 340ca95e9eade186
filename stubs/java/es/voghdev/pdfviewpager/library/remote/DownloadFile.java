// Stand-in for PdfViewPager's DownloadFile (es.voghdev.pdfviewpager), which no registry here
// serves: only the Listener callback interface the app implements.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
