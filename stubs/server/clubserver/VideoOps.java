// Part of the stand-in club server (test and start only; see README, "Stand-ins").
package clubserver;

import com.seltaro.fitness.https.Constants;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Videos (§3.2 P). A video belongs to a tile (the VideoTileCategory the screen sends) and to one of
 * that tile's categories (the app sends the category row's Text, and shows its Value). GetVideoList
 * answers PAGE videos a page; AddVideoActivity records a watch in "videoActivity", and a program's
 * viewedPercentage is the share of its videos the member has watched.
 */
public final class VideoOps {
    static final int PAGE = 4;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    public static Node[] GetVideoSortByList(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> option : ClubServer.table("videoSortBy")) {
            rows.add(Node.row("dtSortBy", "value", option.get("value"), "text", option.get("text")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /** The trainers of the tile's videos: value and text are the trainer's name (trainerList sends the values). */
    public static Node[] GetTrainersForVideoList(Call call) {
        Set<String> trainers = new LinkedHashSet<>();
        for (Map<String, String> video : ClubServer.rows("videos", "Tile", call.get("VideoTileCategory"))) {
            trainers.add(video.get("Trainer"));
        }
        List<Node> rows = new ArrayList<>();
        for (String trainer : trainers) {
            rows.add(Node.row("dtTrainers", "value", trainer, "text", trainer));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] GetIntensitynDuration(Call call) {
        List<Node> rows = new ArrayList<>();
        for (String table : new String[] {"videoIntensities", "videoDurations"}) {
            for (Map<String, String> option : ClubServer.table(table)) {
                rows.add(Node.row("dtIntensityDuration", "value", option.get("value"), "text", option.get("text")));
            }
        }
        return Node.dataSet("dsIntensityDuration", rows);
    }

    public static Node[] GetCategoryListforVideoByTitle(Call call) {
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> category : ClubServer.rows("videoCategories", "Tile", call.get("VideoTileCategory"))) {
            rows.add(Node.row("Table", "Value", category.get("Name"), "Text", category.get("Id")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /** The tile's videos matching every filter sent (empty, null or "ALL" = any), sorted, page PageNo (from 0). */
    public static Node[] GetVideoList(Call call) {
        String title = call.get("title");
        Set<String> trainers = blank(call.get("trainerList")) ? null : new HashSet<>(Arrays.asList(call.get("trainerList").split(", ")));
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> video : ClubServer.rows("videos", "Tile", call.get("VideoTileCategory"))) {
            if (matches(call.get("category"), video.get("Category")) && matches(call.get("Intensity"), video.get("Intensity"))
                    && matches(call.get("Duration"), video.get("Duration")) && (trainers == null || trainers.contains(video.get("Trainer")))
                    && (blank(title) || video.get("Title").toLowerCase().contains(title.toLowerCase()))) {
                found.add(video);
            }
        }
        String sort = String.valueOf(call.get("sortByValue"));
        if (sort.equals("newest")) {
            found.sort(Comparator.comparing((Map<String, String> video) -> video.get("Added")).reversed());
        } else if (sort.equals("title")) {
            found.sort(Comparator.comparing(video -> video.get("Title")));
        } else if (sort.equals("shortest")) {
            found.sort(Comparator.comparing(video -> Integer.parseInt(video.get("Duration").split(" ")[0])));
        }
        int page = Integer.parseInt(call.get("PageNo"));
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> video : found.subList(Math.min(page * PAGE, found.size()), Math.min(page * PAGE + PAGE, found.size()))) {
            rows.add(Node.row("tblVideoList", "ID", video.get("ID"), "Title", video.get("Title"), "URL", Constants.HOST + video.get("URL"),
                    "NURL", Constants.HOST + video.get("URL"), "Thumbnail", Constants.HOST + video.get("Thumbnail")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    public static Node[] AddVideoActivity(Call call) {
        if (ClubServer.member(call.get("UserId")) == null) {
            throw new ClubServer.Fault("Invalid member.");
        }
        if (ClubServer.first("videos", "ID", call.get("VideoID")) == null) {
            throw new ClubServer.Fault("This video is no longer available.");
        }
        ClubServer.insert("videoActivity", "LoginId", call.get("UserId"), "VideoID", call.get("VideoID"),
                "entDate", call.get("entDate"), "PlatformID", call.get("PlatformID"));
        return Node.dataSet("DocumentElement", Node.row("dtAddVideoActivitytransaction", "isDone", "Yes", "VideoID", call.get("VideoID")));
    }

    public static Node[] GetPostWorkoutListByUser(Call call) {
        Set<String> watched = new HashSet<>();
        for (Map<String, String> watch : ClubServer.rows("videoActivity", "LoginId", call.get("UserId"))) {
            watched.add(watch.get("VideoID"));
        }
        List<Node> rows = new ArrayList<>();
        for (Map<String, String> program : ClubServer.rows("videoPrograms", "LoginId", call.get("UserId"))) {
            List<String> videos = Arrays.asList(program.get("Videos").split("\\|"));
            long seen = videos.stream().filter(watched::contains).count();
            rows.add(Node.row("Table", "StartDate", program.get("StartDate"), "Title", program.get("Title"),
                    "AbsoluteDueDate", program.get("AbsoluteDueDate"), "DaysInProgram", program.get("DaysInProgram"),
                    "viewedPercentage", String.valueOf(seen * 100 / videos.size()), "cid", program.get("LoginId"), "workoutid", program.get("ID")));
        }
        return Node.dataSet("DocumentElement", rows);
    }

    /**
     * The program (cid = its member, workoutid = its ID) day by day: its videos in order, spread
     * over its days; a day's DayText is its date.
     */
    public static Node[] GetVideoProgramDetailByID(Call call) {
        Map<String, String> program = ClubServer.first("videoPrograms", "LoginId", call.get("cid"), "ID", call.get("workoutid"));
        List<Node> rows = new ArrayList<>();
        if (program != null) {
            List<String> videos = Arrays.asList(program.get("Videos").split("\\|"));
            LocalDate start = LocalDate.parse(program.get("StartDate"), DATE);
            for (int i = 0; i < videos.size(); i++) {
                int day = 1 + i * Integer.parseInt(program.get("DaysInProgram")) / videos.size();
                String workout = ClubServer.first("videos", "ID", videos.get(i)).get("Title");
                rows.add(Node.row("tblProgramDetail", "Day", String.valueOf(day), "DayText", start.plusDays(day - 1).format(DATE),
                        "Workout", workout, "Title", workout));
            }
        }
        return Node.dataSet("dsProgramDetail", rows);
    }

    private static boolean matches(String filter, String value) {
        return blank(filter) || filter.equals("ALL") || filter.equals(value);
    }

    private static boolean blank(String value) {
        return value == null || value.isEmpty();
    }
}
