// Stands in for material's NavigationView.OnNavigationItemSelectedListener; the taps go to app.webview.MultiDispatcher kind 10.
package purchases;

public interface PurchaseListener {
}
