/*
 * Binds the graph layout, whose root is a LinearLayout, and exposes its title text, progress bar,
 * list and spinner as typed fields. inflate creates the tree detached, attaches it if asked, and
 * calls bind. bind looks up the four children in order and throws at the first one missing, naming
 * its ID.
 */
package strength.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import strength.fitness.R;

public final class FragmentGraphBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns that type and bind's final cast fails for
   * any other root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameOfGraph;

  @NonNull
  public final SmoothProgressBar pocketProgressBar;

  @NonNull
  public final RecyclerView recyclerViewGraph;

  @NonNull
  public final Spinner spinnergraph;

  private FragmentGraphBinding(@NonNull LinearLayout rootView, @NonNull TextView nameOfGraph,
      @NonNull SmoothProgressBar pocketProgressBar, @NonNull RecyclerView recyclerViewGraph,
      @NonNull Spinner spinnergraph) {
    this.rootView = rootView;
    this.nameOfGraph = nameOfGraph;
    this.pocketProgressBar = pocketProgressBar;
    this.recyclerViewGraph = recyclerViewGraph;
    this.spinnergraph = spinnergraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment the result is detached, and the caller must place
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_graph, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a miss leaves it holding the failed view's ID for the
      // message below.
      id = R.id.name_of_graph;
      TextView nameOfGraph = ViewBindings.findChildViewById(rootView, id);
      if (nameOfGraph == null) {
        break missingId;
      }

      id = R.id.pocketProgressBar;
      SmoothProgressBar pocketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pocketProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_graph;
      RecyclerView recyclerViewGraph = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGraph == null) {
        break missingId;
      }

      id = R.id.spinnergraph;
      Spinner spinnergraph = ViewBindings.findChildViewById(rootView, id);
      if (spinnergraph == null) {
        break missingId;
      }

      return new FragmentGraphBinding((LinearLayout) rootView, nameOfGraph, pocketProgressBar,
          recyclerViewGraph, spinnergraph);
    }
    // Example: if spinnergraph is absent, three lookups pass, the fourth breaks out, and the
    // message carries the resource name of R.id.spinnergraph.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
