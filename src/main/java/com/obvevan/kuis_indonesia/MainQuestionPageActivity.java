/*
 * Shows a browsable quiz category tree as a list. root.json under the data path is parsed into a
 * MainListData tree, and the children of the current node are flattened into QuestionListItemData
 * rows for a RecyclerView. Tapping a row either descends into a folder or starts QuestionActivity
 * for a quiz. The ids of opened categories are kept in a stack, so back navigation climbs one
 * level at a time and closes the screen at the root. Scores are read on a worker thread after each
 * resume and each category change, written into the rows under the activity lock, and the adapter
 * is then refreshed on the main thread.
 */
package com.obvevan.kuis_indonesia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AnimIds;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.QuizKeys;
import app.resources.SpacingDecoration;
import app.resources.StringIds;
import app.resources.ViewIds;

import com.obvevan.kuis_indonesia.data.ScoreListV2;
import com.obvevan.kuis_indonesia.list_item.MainListData;
import com.obvevan.kuis_indonesia.list_item.QuestionListItemData;
import com.obvevan.kuis_indonesia.question.QuestionActivity;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.common.util.ArrayUtils;

import adapter.QuestionAdapter;
import util.ContentReader;
import util.DataPaths;
import storage.ScoreStore;
import storage.ScoreLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainQuestionPageActivity extends AppCompatActivity {
    /**
     * Maps image file names given in the category JSON to drawable resource ids; a name not
     * present here falls back to the default icon in loadChildren.
     */
    private Map iconMap = new HashMap<>();
    /**
     * Rows for the category currently shown; loadChildren empties and refills this list, so it
     * must be created before the adapter that displays it is built.
     */
    private ArrayList questionItems;
    private MainListData rootData;
    private QuestionAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private Deque categoryStack = new LinkedList<>(); // Menyimpan path navigasi dan urutan kategori
    /**
     * File names of the rows in questionItems, in the same order, used as keys when reading
     * scores; loadChildren replaces it with a new list each time it runs.
     */
    private List names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ACTIVITY_MAIN_QUESTION_PAGE);

        //register icons
        registerIcons();

        // Memuat root.json dan data JSON ke dalam list
        loadRootData();

        // Inisialisasi daftar pertanyaan
        initQuestionList();

        // The order above matters: icons must be registered before loadChildren looks them up,
        // root data must be parsed before initQuestionList reads its id, and questionItems must
        // exist before the adapter is built here.
        setupRecyclerView();

        //gestures
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back presses walk up the category stack instead of always closing the activity.
                goBack();
            }
        });
    }

    /**
     * Keys must match the image values in the category JSON exactly, including case and extension,
     * because the lookup is a plain HashMap get.
     */
    private void registerIcons(){
        iconMap.put("icon_def.png", DrawableIds.ICON_DEF);
        iconMap.put("icon_chemistry.png", DrawableIds.ICON_CHEMISTRY);
        iconMap.put("icon_clock.png",DrawableIds.ICON_CLOCK);
        iconMap.put("icon_english.png",DrawableIds.ICON_ENGLISH);
        iconMap.put("icon_globe.png",DrawableIds.ICON_GLOBE);
        iconMap.put("icon_graduate.png",DrawableIds.ICON_GRADUATE);
        iconMap.put("icon_lamp.png",DrawableIds.ICON_LAMP);
        iconMap.put("icon_note.png",DrawableIds.ICON_NOTE);
        iconMap.put("icon_pallete.png",DrawableIds.ICON_PALLETE);
        iconMap.put("icon_pencil.png",DrawableIds.ICON_PENCIL);
        iconMap.put("icon_ruler.png",DrawableIds.ICON_RULER);
        iconMap.put("icon_science.png",DrawableIds.ICON_SCIENCE);
        iconMap.put("icon_book.png",DrawableIds.ICON_BOOK);
        iconMap.put("icon_bus.png", DrawableIds.ICON_BUS);
        iconMap.put("icon_calc.png",DrawableIds.ICON_CALC);
        iconMap.put("icon_eng_knowledge.png",DrawableIds.ICON_ENG_KNOWLEDGE);
        iconMap.put("icon_flora.png",DrawableIds.ICON_FLORA);
        iconMap.put("icon_math.png",DrawableIds.ICON_MATH);
        iconMap.put("icon_soccer.png",DrawableIds.ICON_SOCCER);
        iconMap.put("icon_trivia.png",DrawableIds.ICON_TRIVIA);
        iconMap.put("icon_cinema.png",DrawableIds.ICON_CINEMA);
        iconMap.put("icon_music.png",DrawableIds.ICON_MUSIC);

    }

    /**
     * Runs on every resume, so score labels are re-read each time the activity comes back to the
     * foreground.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        //update scores
        loadScoresAsync();
    }

    /**
     * Mendapatkan path data
     */
    private String getDataPath(){
        // The data path is the prefix from string resources plus the base path from DataPaths;
        // both root.json and every score file are read relative to this path.
        String prefix = getString(StringIds.STRING_DATA_PREFIX);
        return prefix + DataPaths.getBasePath();
    }


    private void setupRecyclerView(){
        recyclerView = findViewById(ViewIds.QUESTION_LIST);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Each click arrives with the row's id, file name, path, display name and type, and is
        // routed through onItemClick.
        adapter = new QuestionAdapter(this, questionItems,(id, file, filePath, name, type)->{
            onItemClick(id, file, filePath, name, type);
        });
        recyclerView.setAdapter(adapter);

        // setHasFixedSize tells RecyclerView that content changes do not alter the list's own
        // size, so it skips re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);

        // The gap is 8 dp converted to pixels by screen density; for example, a density of 2.75
        // gives round(22.0) = 22 px between rows.
        int spacingDp = 8;
        // Mengonversi spacing dari dp ke pixel
        int spacingPixels = Math.round(spacingDp * getResources().getDisplayMetrics().density);
        recyclerView.addItemDecoration(new SpacingDecoration(spacingPixels));
        adapter.notifyDataSetChanged(); // Memaksa adapter untuk melakukan rebind setelah decorator ditambahkan (Optional)
    }

    /**
     * Folder rows open the matching subtree in place; every other type starts a quiz screen.
     */
    private void onItemClick(int id, String file, String filePath, String name, String type) {
        //cek apakah folder
        if(type.equals(QuizKeys.FOLDER_TYPE)) {
            openCategory(id);
        }else{
            // Membuka pertanyaan
            openQuestion(id, file, filePath, name, type);
        }
    }

    /**
     * The quiz file name, its path, its id and its display name go to QuestionActivity as extras
     * under the QuizKeys names.
     */
    public void openQuestion(int id, String file, String filePath, String name, String type){
        Intent intent = new Intent(this, QuestionActivity.class);
        intent.putExtra(QuizKeys.FILENAME_KEY, file);
        intent.putExtra(QuizKeys.FILENAME_PATH_KEY, filePath);
        intent.putExtra(QuizKeys.ID_KEY, id);
        intent.putExtra(QuizKeys.NAME_KEY, name);
        startActivity(intent);
        // Custom enter and exit animations replace the default transition to the new screen.
        overridePendingTransition(AnimIds.ANIM_ENTER, AnimIds.ANIM_EXIT);
    }

    /**
     * Example: with the stack [root, 5, 9], back removes 9 and reopens 5; because 5 is then the
     * last entry, openCategory does not push it again. With only the root left, the activity
     * finishes.
     */
    public void goBack() {
        //Jika lebih dari 1 artinya ada di luar list ROOT
        if(categoryStack.size() > 1){
            categoryStack.pollLast();
            Integer prevId = (Integer)categoryStack.peekLast();
            if(prevId != null){
                openCategory(prevId.intValue());
            }
        }else {
            finish();
        }
    }

    /**
     * Each call creates a new single-thread executor, shut down once its task is done; score files
     * are read off the main thread and the adapter is notified back on the main looper.
     */
    private void loadScoresAsync(){
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler mainHandler = new Handler(Looper.getMainLooper());

        executor.execute(()->{
           refreshScores(mainHandler);
        });
        executor.shutdown();
    }

    private void refreshScores(Handler handler){
        // Runs on the worker thread; updateScores and loadChildren lock the activity, so the lists
        // are never read while the main thread rebuilds them.
        updateScores(names);
        // The adapter is touched only on the main thread, through the handler posting
        // notifyAdapter.
        handler.post(this::notifyAdapter);
    }

    /**
     * Looks the id up anywhere in the tree, so it serves both for descending into a child and for
     * reopening an ancestor on back; an unknown id changes nothing.
     */
    private void openCategory(int id){
        MainListData childData = findById(rootData,id);

        if(childData != null) {
            int currentId = childData.getId();

            //tambahkan untuk back stack jika beda id
            Integer prevId = (Integer)categoryStack.peekLast();
            // A new id is pushed only when it differs from the top, so reopening the current top,
            // as goBack does, leaves the stack unchanged. The root id is pushed once in
            // initQuestionList and goBack never pops it, so the stack is never empty here.
            if(prevId != null){
                if(prevId.intValue() != currentId){
                    categoryStack.add(currentId);
                }
            }

            loadChildren(childData);

            // Rows show the new items immediately; their scores follow once the background read
            // completes.
            adapter.notifyDataSetChanged();

            loadScoresAsync();
        }
    }

    /**
     * Builds a name-to-score map from the score file of each listed name, then copies the scores
     * into rows whose name matches. A score of 0 is shown as an empty label, and a row without a
     * map entry keeps its old label; for example, names [a, b] with stored scores 7 and 0 give the
     * labels "7" and "".
     */
    private synchronized void updateScores(List categoryList){
        Map tmpScoreMap = new HashMap<>();

        //initialize
        for(Object o : categoryList){
            String currentPath = (String)o;
            // ScoreStore turns each name into its score file name, which is read from the data
            // path, so there is one file read per listed row.
            ScoreListV2 scoreData = new ScoreLoader().load(this, ScoreStore.toFileName(currentPath), getDataPath());

            int score = ScoreStore.readScore(scoreData);

            tmpScoreMap.put(currentPath, score);
        }
        for(Object val: questionItems){
            QuestionListItemData data = (QuestionListItemData)val;
            String name = data.getName();
            if(tmpScoreMap.get(name) != null){
                int score = (int)tmpScoreMap.get(name);
                data.setScore(score == 0 ? "" : String.valueOf(score));
            }
        }
    }

    /**
     * Guards against a post arriving while no adapter has been created.
     */
    private void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Depth-first, pre-order search that returns the first node with the id. It checks the node
     * itself and each direct child before descending into children that have their own children,
     * and returns null when no node matches.
     */
    private MainListData findById(MainListData list, int targetId) {
        if (list.getId() == targetId) return list;

        for (MainListData child : list.getChildren()) {
            if(child.getId() == targetId) return child;

            if(child.getChildren() != null && child.getChildren().size() > 0){
                MainListData hasil = findById(child, targetId);
                if (hasil != null) return hasil;
            }
        }
        return null;
    }

    /**
     * Names listed in QuizKeys.ROOT_FILES are hidden from every list.
     */
    private boolean isExcluded(String filename) {
        if (ArrayUtils.contains(QuizKeys.ROOT_FILES, filename)) {
            return true;
        }
        return false;
    }

    /**
     * Rebuilds questionItems and names from the direct children of the given node, skipping
     * excluded names. Folders get view type 1 and every other type gets 2. The icon comes from
     * iconMap: "icon_math.png" gives ICON_MATH, while an unknown or missing name falls back to
     * ICON_DEF. Synchronized with updateScores so a score pass never sees a half-built list.
     */
    private synchronized void loadChildren(MainListData childData) {
        questionItems.clear();
        // Iterate melalui semua kategori di dalam childData
        List<MainListData> categories = childData.getChildren();
        names = new ArrayList<>();

        if (categories != null) {
            for (MainListData category : categories) {
                String file = category.getName(); // Menyimpan nama file kategori
                if (isExcluded(file)) {
                    continue;
                }

                QuestionListItemData item = new QuestionListItemData(file);
                item.setId(category.getId());
                item.setDataType(category.getType());
                item.setPath(category.getPath());
                item.setTitle(category.getTitle());
                item.setTags(category.getTags());

                item.setViewType(category.getType().equals(QuizKeys.FOLDER_TYPE) ? 1 : 2);

                //get image by category or question
                String imageGetter = category.getImage();
                Integer id =(Integer)iconMap.get(imageGetter);
                if(id == null){
                    id = DrawableIds.ICON_DEF;
                }
                item.setIconResId(id);

                questionItems.add(item);

                //add score
                names.add(file);

            }
        }
    }

    /**
     * Parses root.json from the data path into the category tree; a parse failure leaves rootData
     * null.
     */
    private void loadRootData(){
        String json = ContentReader.readAsset(MainQuestionPageActivity.this,"root.json", getDataPath());

        ObjectMapper mapper = new ObjectMapper();

        try{
            rootData = mapper.readValue(json, MainListData.class);
        }catch(IOException e){
            rootData = null;
        }
    }

    /**
     * Seeds the navigation stack with the root id so goBack can tell the top level (stack size 1)
     * from a subcategory, then shows the root's children.
     */
    private void initQuestionList() {
        questionItems = new ArrayList<>();
        Integer core = rootData.getId();
        categoryStack.add(core);
        loadChildren(rootData);
    }

}
