/*
 * Converts a DorriVanItemEntity.Product into the presentation ProductData, copying name, text,
 * background and picture unchanged. Details are optional. Without them the result carries null
 * details. With them, every part is rebuilt as a model object, including a benefit list kept in
 * source order and optional terms.
 */
package dorrivan;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import ru.telvoro.talsara.domain.entity.DorriVanItemEntity;
import ru.telvoro.talsara.presentation.mapper.dorrivan.DorriVanItemModelMapper;
import ru.telvoro.talsara.presentation.model.DorriVanItemModel;

public final class ProductDataMapper implements DorriVanItemModelMapper {
    public static DorriVanItemModel.ProductData mapProduct(DorriVanItemEntity.Product product) {
        String name = product.getName();
        String text = product.getText();
        String background = product.getBackground();
        String picture = product.getPicture();
        DorriVanItemEntity.Product.Details details = product.getDetails();
        DorriVanItemModel.ProductDetailsData productDetailsData = null;
        if (details != null) {
            DorriVanItemEntity.Product.Details.Button button = details.getButton();
            // A missing button is the only case here that throws. Missing terms just produce null,
            // and missing details skip this whole block.
            if (button == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String name2 = details.getName();
            String text2 = button.getText();
            String background2 = button.getBackground();
            DorriVanItemModel.ProductDetailsData.Button button4 = new DorriVanItemModel.ProductDetailsData.Button(text2, background2);
            String picture2 = details.getPicture();
            String text3 = details.getText();
            Iterable benefits = details.getBenefits();
            final ArrayList arrayList = new ArrayList(CollectionsKt.n(benefits));
            Iterator it = benefits.iterator();
            while (it.hasNext()) {
                // Each benefit must have a non-null icon, and that icon's logo, color and logo
                // color fill the model Icon.
                DorriVanItemEntity.Product.Details.Benefit benefit = (DorriVanItemEntity.Product.Details.Benefit) it.next();
                int order = benefit.getOrder();
                String logo = benefit.getIcon().getLogo();
                String color = benefit.getIcon().getColor();
                String logoColor = benefit.getIcon().getLogoColor();
                DorriVanItemModel.ProductDetailsData.Benefit.Icon icon = new DorriVanItemModel.ProductDetailsData.Benefit.Icon(logo, color, logoColor);
                String title = benefit.getTitle();
                String subtitle = benefit.getSubtitle();
                arrayList.add(new DorriVanItemModel.ProductDetailsData.Benefit(order, icon, title, subtitle));
            }
            DorriVanItemEntity.Product.Details.Terms terms = details.getTerms();
            DorriVanItemModel.ProductDetailsData.Terms productTerms;
            if (terms != null) {
                String url = terms.getUrl();
                String termsText = terms.getText();
                productTerms = new DorriVanItemModel.ProductDetailsData.Terms(url, termsText);
            } else {
                productTerms = null;
            }
            // Activate is read without a null check, so it must be present whenever details are.
            // The model constructor takes enabled before send, which is the reverse of the order
            // they are read.
            String send = details.getActivate().getSend();
            boolean enabled = details.getActivate().isEnabled();
            DorriVanItemModel.ProductDetailsData.Activate activate = new DorriVanItemModel.ProductDetailsData.Activate(enabled, send);
            String analytics = details.getAnalytics();
            // The details name, button, picture and text come first, then benefits, terms,
            // activate and the analytics string.
            productDetailsData = new DorriVanItemModel.ProductDetailsData(name2, button4, picture2, text3, arrayList, productTerms, activate, analytics);
        }
        return new DorriVanItemModel.ProductData(name, text, background, picture, productDetailsData);
    }
}
