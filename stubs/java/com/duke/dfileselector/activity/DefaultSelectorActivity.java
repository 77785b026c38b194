// Stand-in for the dfileselector library's DefaultSelectorActivity: a screen listing a folder's files; the chosen one is broadcast.
package com.duke.dfileselector.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Lists the folder given by the "path" extra (else the app's external files folder). Tapping a
 * folder opens it, ".." goes up, tapping a file sends FILE_SELECT_ACTION to this app with the
 * chosen path and closes the screen.
 */
public class DefaultSelectorActivity extends Activity {
    public static final String FILE_SELECT_ACTION = "com.duke.dfileselector.select.file.action";
    private static final String EXTRA_PATHS = "com.duke.dfileselector.select.file.paths";
    private static final String EXTRA_START_PATH = "path";

    private TextView pathView;
    private ArrayAdapter<String> adapter;
    private final ArrayList<File> entries = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DefaultSelectorActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The selected paths carried by a FILE_SELECT_ACTION broadcast (empty when none). */
    public static ArrayList<String> getDataFromIntent(Intent intent) {
        ArrayList<String> paths = intent == null ? null : intent.getStringArrayListExtra(EXTRA_PATHS);
        return paths != null ? paths : new ArrayList<String>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择文件");
        pathView = new TextView(this);
        pathView.setPadding(24, 24, 24, 24);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = entries.get(position);
                if (file.isDirectory()) {
                    show(file);
                } else {
                    select(file);
                }
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pathView);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        String start = getIntent().getStringExtra(EXTRA_START_PATH);
        File folder = start != null ? new File(start) : getExternalFilesDir(null);
        if (folder == null || !folder.isDirectory()) {
            folder = getFilesDir();
        }
        show(folder);
    }

    private void show(File folder) {
        pathView.setText(folder.getAbsolutePath());
        entries.clear();
        adapter.clear();
        File parent = folder.getParentFile();
        if (parent != null && parent.canRead()) {
            entries.add(parent);
            adapter.add("..");
        }
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    if (a.isDirectory() != b.isDirectory()) {
                        return a.isDirectory() ? -1 : 1;
                    }
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
            for (File file : files) {
                entries.add(file);
                adapter.add(file.isDirectory() ? file.getName() + "/" : file.getName());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * This stub has no multiple selection or confirm step: one tap sends that single file's path
     * at once and closes the screen, even though the broadcast carries a list.
     */
    private void select(File file) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        Intent result = new Intent(FILE_SELECT_ACTION);
        result.setPackage(getPackageName());
        result.putStringArrayListExtra(EXTRA_PATHS, paths);
        sendBroadcast(result);
        finish();
    }
}
