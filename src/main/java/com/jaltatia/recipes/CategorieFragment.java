/*
 * Lists the categories from the database and, when one is tapped, opens the recipe grid narrowed
 * to that category. onCreateView loads the category list, gives it to a CategorieAdapter and then
 * attaches the click listener; the listener indexes the same list by row position, so the list
 * must be loaded first. Tapping a row sets MainActivity.search and MainActivity.CategorieId, marks
 * the recipes item in the navigation drawer and swaps the main frame to a new MainListActivity
 * fragment.
 */
package com.jaltatia.recipes;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

public class CategorieFragment extends Fragment {

    /**
     * Static, so it holds the helper from the most recently created instance of this fragment.
     */
    public static DataBaseHelper mDBHelper;
    ListView lvCategories;
    /**
     * The same list object passed to the adapter, so a clicked row's position indexes straight
     * into it.
     */
    List<Categorie> mCategorieList;
    private CategorieAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment_categorie, container, false);

        // Right-to-left layout is forced only when SettingsApp.supportRTL is on.
        if(SettingsApp.supportRTL)
            forceRTLIfSupported();

        mDBHelper = ((MainActivity)getActivity()).retrieveDBInstance();
        lvCategories = (ListView)v.findViewById(R.id.listView);
        // The category list is read once, when the view is created, so changes made later do not
        // show until the view is rebuilt.
        mCategorieList = ((MainActivity)getActivity()).retrieveDBInstance().getListCategorie();

        adapter= new CategorieAdapter(getContext(), mCategorieList);
        lvCategories.setAdapter(adapter);

        itemSelected();

        return v;
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }


    private void itemSelected(){
        lvCategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //quand l'utilisateur click sur un element de la liste...
                Categorie itemClicked = mCategorieList.get(position);
                //faire une modification comme quoi on a clické sur une categorie!
                MainActivity.search = true;
                // These static values are the only data handed to the new MainListActivity
                // fragment, which gets no arguments.
                MainActivity.CategorieId =  itemClicked.getId();

                //change l'icone d'actionbar

                MainActivity.navigationView.setCheckedItem(R.id.nav_recipes);
                // Rebuilds the action bar menu so it matches the recipes screen that is about to
                // replace this one.
                getActivity().invalidateOptionsMenu();



                // on cree une instance de fragmentManager avec fragmentTransaction...
                MainListActivity fragment = new MainListActivity();
                // replace removes this fragment from the fragementMain frame. No back-stack entry
                // is added, so Back does not return to the category list.
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // on remplace le frame avec le fragment
                fragmentTransaction.replace(R.id.fragementMain, fragment);
                // on commit la transaction du fragment
                fragmentTransaction.commit();
            }
        });
    }
}
