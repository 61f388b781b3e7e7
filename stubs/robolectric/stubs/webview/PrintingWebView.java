// Stand-in for the WebView's renderer, which Robolectric (the host here) lacks: its WebView loads
// nothing and prints nothing. After loadDataWithBaseURL this one calls the WebViewClient's
// onPageFinished on the main looper, as a WebView does once the page has loaded, and its print
// adapter writes the page's text as a PDF (iText) of the page size it is laid out for.
// Used by every run under the host through src/test/resources/robolectric.properties.
package stubs.webview;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class PrintingWebView extends ShadowWebView {
    @RealObject private WebView webView;

    @Implementation
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        new Handler(Looper.getMainLooper()).post(() -> getWebViewClient().onPageFinished(webView, baseUrl));
    }

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
        // The page's text: the head left out, a line per heading, paragraph and table row, and
        // character escapes read as the page shows them.
        String text = getLastLoadDataWithBaseURL().data.replaceAll("(?s)<head>.*</head>", "")
                .replaceAll("</t[hd]>(?=<t[hd])", " | ")
                .replaceAll("</(tr|h\\d|p)>", "\n")
                .replaceAll("<[^>]*>", "")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
        return new PrintDocumentAdapter() {
            private PrintAttributes attributes;

            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {
                attributes = newAttributes;
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal, WriteResultCallback callback) {
                PrintAttributes.MediaSize size = attributes.getMediaSize();
                Document document = new Document(new Rectangle(size.getWidthMils() * 72f / 1000, size.getHeightMils() * 72f / 1000));
                try {
                    FileOutputStream out = new FileOutputStream(destination.getFileDescriptor());
                    PdfWriter.getInstance(document, out).setCloseStream(false); // the caller closes the descriptor
                    document.open();
                    for (String line : text.split("\n"))
                        if (!line.isBlank()) document.add(new Paragraph(line.trim()));
                    document.close();
                    out.flush();
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (DocumentException | IOException e) {
                    callback.onWriteFailed(e.toString());
                }
            }
        };
    }
}
