/*
 * Runs a single RecyclerView adapter that serves one of five kinds of content, chosen once through
 * the constructor that is called, and every override branches on that type. For type 0, data holds
 * the current paging LoadState and secondaryData the retry lambda, and setLoadState turns each
 * state change into a single-row insert, remove or change at position 0. For the list types, rows
 * are read by position from data, or from secondaryData for type 1, cast to that type's item class
 * and shown in holders whose click listeners are attached once in onCreateViewHolder.
 */
package app.ui.adapter

import priroren.AccrualsRootBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.actions4.ScreenStateReducer
import app.animation.values.ActionClickListener
import app.form.providers.MultiListener
import app.forms.errors.DispatchingCallback
import app.legacy.IdRes
import app.legacy.LayoutRes
import app.recycler.TextViewHolder
import app.resources11.DrawableResources
import app.search3.ItemViewHolder
import app.snackbar.ClickDispatcher
import com.bumptech.glide.Glide
import contactview.ContactViewHolder
import imageloading.ImageLoaderOptions
import imageoptions.ComponentRegistry
import rcdetails.RcDetailsIdRes
import rcdetails.RcDetailsLayoutRes
import suggest.ui.SuggestViewHolder
import tariff.TariffSelectHeaderItemBinding
import viewlookup.ViewLookup
import java.util.Collections
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.Organization
import ru.telvoro.rmobile.pojo.obj.productOpen.OpenCardDebit
import ru.telvoro.rmobile.view.suggest.ItemClickListener
import ru.telvoro.ui.view.UiKeyFeaturesView
import ru.telvoro.uiext.asDrawableWithSignature
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.widget.TorleVia
import io.reactivex.subjects.PublishSubject

/**
 * Adapter whose content depends on [type]: 0 shows the paging load state footer, 1 open debit cards,
 * 2 text suggestions, 3 address suggestions and any other value organisation suggestions.
 */
public class MixedItemsAdapter private constructor(
    public val type: Int,
    public var data: Any?,
    public var secondaryData: Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * isFooterVisible decides whether the one state row exists at all. Loading and Error show it
     * and NotLoading hides it, so item count, notifications and holder creation for type 0 all
     * depend on this test.
     */
    public companion object {
        @JvmStatic
        public fun isFooterVisible(loadState: LoadState): Boolean =
            loadState is LoadState.Loading || loadState is LoadState.Error

    }

    /**
     * Creates type 1. data gets a new PublishSubject and secondaryData the shared immutable empty
     * list, so getItemCount returns 0 until secondaryData is given a list of OpenCardDebit.
     */
    public constructor() : this(1, PublishSubject.create(), Collections.EMPTY_LIST)

    /**
     * Creates type 0 in NotLoading(false), which isFooterVisible treats as hidden, so the adapter
     * starts with zero rows. The retry lambda is kept in secondaryData until the error layout is
     * created.
     */
    public constructor(retry: () -> Unit) : this(0, LoadState.NotLoading(false), retry)

    /**
     * The caller's type picks the branch: 2 for text, 3 for addresses and any other value for
     * organisations. The list becomes data and viewModel is stored as secondaryData.
     */
    public constructor(
        data: ArrayList<*>,
        viewModel: ItemClickListener,
        type: Int
    ) : this(type, data, viewModel)



    /**
     * Works only for type 0, because data is cast to LoadState. For example, Loading then
     * NotLoading removes row 0, NotLoading then Error inserts it, and Loading then Error changes
     * it. Two different NotLoading values notify nothing. The old state is read before data is
     * overwritten, because the comparison needs both values.
     */
    public fun setLoadState(loadState: LoadState) {
        // An equal state is skipped, so repeating the same update causes no notification.
        if (data != loadState) {
            val i = isFooterVisible(data as LoadState)
            val j = isFooterVisible(loadState)
            if (i && !j) {
                notifyItemRemoved(0)
            } else if (j && !i) {
                notifyItemInserted(0)
            } else if (i && j) {
                // The row stays, but Loading and Error map to different view types. The change
                // notification makes RecyclerView fetch the row again with the new type.
                notifyItemChanged(0)
            }
            data = loadState
        }
    }

    /**
     * Type 0 has either 0 or 1 rows. Type 1 counts secondaryData, not data, and every other type
     * counts the list in data.
     */
    public override fun getItemCount(): Int {
        return when (type) {
            0 -> if (isFooterVisible(data as LoadState)) 1 else 0
            1 -> (secondaryData as List<*>).size
            2 -> ((data as List<*>).size)
            3 -> (data as List<*>).size
            else -> (data as List<*>).size
        }
    }
    /**
     * For type 0 the view type encodes the state: 0 for Loading and 1 for Error. NotLoading
     * throws, but getItemCount reports no rows in that state, so it is not asked for. Other types
     * use the default view type, with one layout each.
     */
    override fun getItemViewType(position: Int): Int {
        when (type) {
            0 -> {
                val loadState = data as LoadState
                return when (loadState) {
                    // Loading is a singleton object, so it is matched by equality, while Error and
                    // NotLoading are matched by class.
                    LoadState.Loading ->  0
                    is LoadState.Error -> 1
                    is LoadState.NotLoading -> error("Not supported")
                }
            }
        }
        return super.getItemViewType(position)
    }

    /**
     * The casts in each branch must match the holder class that onCreateViewHolder built for the
     * same type, or binding throws ClassCastException.
     */
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val loadState = data as LoadState
                val stateHolder = holder as DelegateViewHolder
                when (stateHolder.layoutKind) {
                    // The load state layouts have nothing to bind.
                    else -> {}
                }
            }
            1->{
                // Rows whose holder is not a ContactViewHolder are left unbound, and so is every
                // row while secondaryData is empty.
                if (holder is ContactViewHolder && (secondaryData as List<*>).size > 0) {
                    val item = (secondaryData as List<*>)[position] as OpenCardDebit
                    val glide = Glide.with(holder.containerView.context)

                    // Requests the card image by its URL through asDrawableWithSignature, then
                    // chains the default open-card drawable as placeholder, the default transition
                    // and the iv_image view.
                    glide.asDrawableWithSignature(item.imageUrl, 59)
                        .a(ComponentRegistry().placeholder(DrawableResources.open_card_debit_default))
                        .H(ImageLoaderOptions.defaultTransition())
                        .D(holder.itemView.findViewById<View>(IdRes.iv_image) as ImageView)


                    (holder.itemView.findViewById<View>(IdRes.tv_name) as TextView).text = item.name
                    val view: UiKeyFeaturesView =
                        holder.itemView.findViewById(IdRes.keyFeaturesView)
                    // Holders are recycled, so show() is needed again after an earlier bind with
                    // no features has hidden the view.
                    if (item.features.isEmpty()) {
                        view.hide()
                    } else {
                        view.show()
                        view.setFeatures(
                            item.features[0],
                            item.features[1],
                            item.features[2],
                            ScreenStateReducer(8)
                        )
                    }
                }
            }
            2 -> {
                val holder = holder as ItemViewHolder
                // Any element type works because its toString() is the title. A null element
                // throws at the non-null assertion.
                val item = (data as List<*>)[position]!!.toString()
                holder.titleView.text = item
            }
            3 ->{
                val holder = holder as SuggestViewHolder
                val address = (data as List<*>)[position] as Address
                holder.titleView.text = address.toString()
            }
            else -> {
                val textViewHolder = holder as TextViewHolder
                // Organisation rows show two lines: the name, then the string form of the
                // organisation's address.
                val organization = (data as List<*>)[position] as Organization
                textViewHolder.primaryText.text = organization.name
                textViewHolder.secondaryText.text = organization.address.toString()
            }

        }

    }

    /**
     * For type 0 the layout is chosen from the state held in data when the holder is created, not
     * from viewType. In practice both agree, because getItemViewType reads the same field.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (type) {
            0 -> {
                val loadState = data as LoadState
                return when (loadState) {
                    LoadState.Loading -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(RcDetailsLayoutRes.rcdetails_item_paging_state_loading, parent, false)
                            ?: throw NullPointerException("rootView")
                        val layout = view as FrameLayout
                        val binding = TariffSelectHeaderItemBinding(1, layout)
                        DelegateViewHolder(layout)
                    }

                    is LoadState.Error -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(RcDetailsLayoutRes.rcdetails_item_paging_state_error, parent, false)
                        val tryAgainButton = RcDetailsIdRes.tryAgainButton
                        // If the error layout lacks the retry button, creation fails with the
                        // button's resource name in the message.
                        val button = ViewLookup.findChildViewById(tryAgainButton, view) as TorleVia?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(tryAgainButton)
                            )
                        val layout = view as LinearLayout
                        val binding = AccrualsRootBinding(layout, button)
                        // The retry lambda from the footer constructor lives in secondaryData and
                        // is handed, with 4, to the ActionClickListener set on the button.
                        val retry = (secondaryData as (() -> Unit))
                        val holder = DelegateViewHolder(layout)
                        button.setOnClickListener(
                            ActionClickListener(
                                retry,
                                4
                            )
                        )
                        holder
                    }

                    is LoadState.NotLoading -> error("Not supported")
                }
            }

            // Click listeners are attached here with the holder itself rather than a position, so
            // binding a recycled row never has to set them again.
            1 ->{
                val itemView: View = LayoutInflater.from(parent.context).inflate(
                    LayoutRes.view_open_card_item,
                    parent,
                    false
                )
                val holder = ContactViewHolder(itemView)
                itemView.setOnClickListener(
                    ClickDispatcher(
                        2,
                        holder,
                        this
                    )
                )
                return holder
            }
            2 -> {
                val view =
                    (LayoutInflater.from(parent.context).inflate(LayoutRes.suggest_item, parent, false))
                val l = MultiListener(this, 17)
                val holder = ItemViewHolder(view)
                // titleView is assigned once at creation, so binding only needs to set its text.
                val content = (view.findViewById<TextView>(IdRes.item))
                holder.titleView = content
                view.setOnClickListener(
                    ClickDispatcher(3, holder, l)
                )
                return holder

            }

             // Types 2 and 3 inflate the same suggest_item layout but use different holder
             // classes, so onBindViewHolder casts must follow the type.
             3 -> {
                 val itemView: View = LayoutInflater.from(parent.context).inflate(LayoutRes.suggest_item, parent, false)
                 val dispatcher = DispatchingCallback(this, 10)
                 val holder = SuggestViewHolder(itemView)
                 holder.titleView = itemView.findViewById(IdRes.item )
                 itemView.setOnClickListener(ClickDispatcher(5, holder, dispatcher))
                 return holder
             }
             else -> {
                 val itemView: View = LayoutInflater.from(parent.context)
                     .inflate(LayoutRes.organisation_suggestion_item, parent, false)
                 // Organisation rows fill both text views once here, and binding only writes their
                 // text.
                 val callback = DispatchingCallback(this,25)
                 val textViewHolder = TextViewHolder(itemView)
                 textViewHolder.primaryText =  itemView.findViewById(IdRes.organisation_name)
                 textViewHolder.secondaryText = itemView.findViewById(IdRes.organisation_address)
                 itemView.setOnClickListener(ClickDispatcher(6, textViewHolder, callback))
                 return textViewHolder

             }


        }

    }

}
