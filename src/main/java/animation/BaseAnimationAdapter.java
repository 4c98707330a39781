/*
 * Wraps another RecyclerView adapter and forwards creation, binding, item count, ids, view types,
 * lifecycle callbacks and data observers to it. After each bind, it may start on the item view the
 * animators that a subclass returns from getAnimators. Together, lastPosition and firstOnly decide
 * whether a bind animates, so by default a position animates only when it lies beyond every
 * position animated before.
 */
package animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;
    /**
     * Milliseconds handed to each animator's setDuration.
     */
    public int duration = 250;
    public Interpolator interpolator = new LinearInterpolator();
    /**
     * Highest adapter position animated so far. The value -1 means none, so position 0 qualifies
     * on the first bind.
     */
    public int lastPosition = -1;
    public boolean firstOnly = true;

    public BaseAnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped)
    {
        this.wrappedAdapter = wrapped;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);

        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The wrapped adapter binds first, so the view has its content before any animation
        // begins.
        wrappedAdapter.onBindViewHolder(holder, position);

        final int viewPosition = holder.getAdapterPosition();

        // With firstOnly true and lastPosition 5, binding position 6 animates and raises
        // lastPosition to 6, while rebinding position 3 after scrolling back takes the else
        // branch. With firstOnly false, every bind animates.
        if(!firstOnly || viewPosition > lastPosition)
        {
            for(Animator anim : getAnimators(holder.itemView))
            {
                anim
                    .setDuration(duration)
                    .start();
                anim.setInterpolator(interpolator);
            }
            lastPosition = viewPosition;
        }
        else
        {
            // Binds that don't animate pass the view to ViewAnimationHelper.reset instead.
            ViewAnimationHelper.reset(holder.itemView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView)
    {
        super.onDetachedFromRecyclerView(recyclerView);

        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder)
    {
        super.onViewAttachedToWindow(holder);

        wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder)
    {
        super.onViewDetachedFromWindow(holder);

        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder)
    {
        wrappedAdapter.onViewRecycled(holder);

        super.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer)
    {
        super.registerAdapterDataObserver(observer);

        // Registering the observer on the wrapped adapter as well lets its own notify calls reach
        // the RecyclerView directly.
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer)
    {
        super.unregisterAdapterDataObserver(observer);

        wrappedAdapter.unregisterAdapterDataObserver(observer);
    }

    @Override
    public int getItemCount()
    {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position)
    {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position)
    {
        return wrappedAdapter.getItemViewType(position);
    }

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getWrappedAdapter()
    {
        return wrappedAdapter;
    }

    public void setDuration(int duration)
    {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator)
    {
        this.interpolator = interpolator;
    }

    /**
     * While firstOnly is set, only positions greater than the given value animate, so passing -1
     * lets every position animate again.
     */
    public void setLastPosition(int lastPosition)
    {
        this.lastPosition = lastPosition;
    }

    public void setFirstOnly(boolean firstOnly)
    {
        this.firstOnly = firstOnly;
    }

    /**
     * Called on each animating bind. Each returned animator then gets the shared duration and is
     * started.
     */
    public abstract Animator[] getAnimators(View view);
}
