/*
 * Fills one catalog list row from a Product: it loads the first image, builds a price line from
 * one price or a low–high range, shows a sale badge with a struck-through original price, and sets
 * the title. bind stores the product in currentItem. The deferred image task and the debounced
 * click listener both read currentItem, so a recycled row neither shows a stale image nor reports
 * a stale product. Images from one specific host are requested at a URL rewritten with the view's
 * measured size.
 */
package app.catalog;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.resources.ids.ResourceIds;
import app.view.layout.BaseViewHolder;
import app.view.layout.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Binds a Product to an image, a price line, a sale badge and a title, and reports clicks with
 * whichever item was bound last.
 */
public final class CatalogItemViewHolder
  extends BaseViewHolder<Product>
{
  /**
   * Holds the product from the last bind and is null until the first bind. The posted image task
   * and ClickListener compare against it or read it.
   */
  public Product currentItem;
  public final ImageView itemImage = (ImageView)this.itemView.findViewById(ResourceIds.catalog_item_image);
  public final TextView priceText = (TextView)this.itemView.findViewById(ResourceIds.catalog_item_price);
  public final TextView saleBadge = (TextView)this.itemView.findViewById(ResourceIds.catalog_item_sale_badge);
  public final TextView titleText = (TextView)this.itemView.findViewById(ResourceIds.catalog_item_title);
  
  public CatalogItemViewHolder(LayoutInflater layoutInflater, ViewGroup parent, final Function1<? super Product, Unit> onProductClickListener)
  {
    super(layoutInflater, parent, com.evdedex.maven.android.R.layout.item_catalog);
    // The debounce helper drops clicks that come within 1000 ms of the previous one. The listener
    // looks up the product when the click happens, not at construction.
    ViewUtils.setOnClickListenerWithDebounce(this.itemView, 1000L, new ClickListener(onProductClickListener));
  }
  
  @Override
  public void bind(Product item)
  {
    currentItem = item;
    if (item.images != null && !item.images.isEmpty())
    {
      // This spinner is the placeholder until Glide delivers the image.
      final CircularProgressDrawable progressDrawable = new CircularProgressDrawable(this.itemView.getContext());
      progressDrawable.setStrokeWidth(5.0F);
      progressDrawable.setCenterRadius(30.0F);
      progressDrawable.start();
      final String imageUrl = item.images.get(0).imageUrl;
      // Posting defers the work until after layout, so getMeasuredWidth and getMeasuredHeight
      // return the laid-out size rather than zero.
      itemImage.post(new Runnable()
      {
        public final void run()
        {
          // If the holder was rebound to another product before this runs, the load is skipped so
          // the old image cannot overwrite the new row.
          if (currentItem != item)
          {
            return;
          }
          RequestManager requestManager = Glide.with(itemImage);
          int measuredWidth = itemImage.getMeasuredWidth();
          int measuredHeight = itemImage.getMeasuredHeight();
          String url = imageUrl;
          Uri uri = Uri.parse(url);
          String resourceName = uri.getLastPathSegment();
          if (resourceName != null)
          {
            // Splitting at the last dot moves only the final extension after the size suffix. A
            // name without a dot gets an empty extension.
            int dotIndex = resourceName.lastIndexOf(".");
            String baseName = dotIndex >= 0 ? resourceName.substring(0, dotIndex) : resourceName;
            String extension = dotIndex >= 0 ? resourceName.substring(dotIndex, resourceName.length()) : "";
            // Sized file name, e.g. "name_100X200.jpg"
            String sizedName = baseName + "_" + measuredWidth + "X" + measuredHeight + extension;
            List<String> parentSegments = new ArrayList<>();
            int k = 0;
            List<String> pathSegments = uri.getPathSegments();
            // Every segment except the last one, the file name, forms the directory path. A path
            // with no segments gives lastIndex -1, so nothing is added.
            int lastIndex = pathSegments.size() - 1;
            while (k < lastIndex)
            {
              parentSegments.add(pathSegments.get(k));
              k += 1;
            }
            if (Intrinsics.areEqual(uri.getAuthority(), "cdn.shopify.com"))
            {
              StringBuilder builder = new StringBuilder();
              builder.append(uri.getScheme() + "://");
              builder.append(uri.getAuthority() + "/");
              Iterator<String> iterator = parentSegments.iterator();
              while (iterator.hasNext())
              {
                builder.append(iterator.next() + "/");
              }
              builder.append(sizedName + "?");
              builder.append(uri.getQuery());
              url = builder.toString();
            }
          }
          requestManager.load(url).placeholder(progressDrawable).into(itemImage);
        }
      });
    }
    else
    {
      // With no images, this cancels any pending request and clears the picture left from a
      // previous bind.
      Glide.with(itemImage).clear(itemImage);
    }
    String currency = item.currency;
    List<String> prices = item.price;
    String originalPriceLabel = null;
    String priceLabel;
    if (currency != null)
    {
      // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217. The
      // symbol follows the device's default locale.
      String symbol = Currency.getInstance(currency).getSymbol(Locale.getDefault());
      if (prices.size() == 1)
      {
        priceLabel = symbol + prices.get(0);
      }
      else if (prices.size() > 1)
      {
        // Only the first two entries are used: with symbol "$" and prices ["10","20","30"] the
        // label is "$10 - $20". An empty list gives no label, which hides priceText.
        String lowPrice = symbol + prices.get(0);
        String highPrice = symbol + prices.get(1);
        priceLabel = lowPrice + " - " + highPrice;
      }
      else
      {
        priceLabel = null;
      }
    }
    else
    {
      priceLabel = null;
    }
    if (priceLabel != null) {
      ViewUtils.showText(priceText, priceLabel);
    } else {
      ViewUtils.hide(priceText);
    }
    // Badge visibility follows onSale alone, whether or not a price is shown.
    ViewUtils.show(saleBadge, item.onSale);
    if (item.onSale)
    {
      String saleCurrency = item.currency;
      String originalPrice = item.originalPrice;
      if (saleCurrency != null)
      {
        String symbol = Currency.getInstance(saleCurrency).getSymbol(Locale.getDefault());
        if ((symbol != null) && (originalPrice != null))
        {
          originalPriceLabel = symbol + originalPrice;
        }
      }
      // Sale styling needs both labels; otherwise priceText keeps the plain label set above, or
      // stays hidden.
      if ((priceLabel != null) && (originalPriceLabel != null))
      {
        int saleColor = itemView.getContext().getColor(com.evdedex.maven.android.R.color.red_base);
        ForegroundColorSpan saleColorSpan = new ForegroundColorSpan(saleColor);
        int originalColor = itemView.getContext().getColor(com.evdedex.maven.android.R.color.silver_darker_40);
        ForegroundColorSpan originalColorSpan = new ForegroundColorSpan(originalColor);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(priceLabel);
        builder.append(" ");
        builder.append(originalPriceLabel);
        // The whole line is made red first, and the later spans over the tail override its colour.
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Example: "$8 $10" has length 6 and the original
        // label "$10" has length 3, so characters 3 to 6 are struck through, grey, sans-serif and
        // drawn at 85% size.
        builder.setSpan(saleColorSpan, 0, builder.length(), 33);
        builder.setSpan(new StrikethroughSpan(), builder.length() - originalPriceLabel.length(), builder.length(), 33);
        builder.setSpan(originalColorSpan, builder.length() - originalPriceLabel.length(), builder.length(), 33);
        builder.setSpan(new TypefaceSpan("sans-serif"), builder.length() - originalPriceLabel.length(), builder.length(), 33);
        builder.setSpan(new RelativeSizeSpan(0.85F), builder.length() - originalPriceLabel.length(), builder.length(), 33);
        priceText.setText(builder);
      }
    }
    String title;
    // A blank title is shown as it is; any other title gets a trailing newline.
    if (StringsKt.isBlank(item.title)) {
      title = item.title;
    } else {
      title = item.title + "\n";
    }
    ViewUtils.showText(titleText, title);
  }
  
  /**
   * Adapts the caller's product callback to the View-taking function type the debounce helper
   * expects.
   */
  private final class ClickListener
    extends Lambda<Unit>
    implements Function1<View, Unit>
  {
    private final Function1<? super Product, Unit> onProductClickListener;
    
    ClickListener(Function1<? super Product, Unit> onProductClickListener)
    {
      super(1);
      this.onProductClickListener = onProductClickListener;
    }
    
    @Override
    public Unit invoke(View view)
    {
      // The callback receives whatever product was bound last. A click before any bind throws
      // UninitializedPropertyAccessException instead of invoking the callback.
      Product item = currentItem;
      if (item != null) {
        onProductClickListener.invoke(item);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("item");
      }
      return Unit.INSTANCE;
    }
  }
}
