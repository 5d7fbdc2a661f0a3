package torbetor.ir.smartunfollowfinder.model.insta;

import java.util.List;

/**
 * One page of the account's posts.
 */
public class FeedsData {
    public List<FeedData> items;
    /**
     * False on the last page. Otherwise the last item's id is the maxId for GetSelfFeed's next
     * page.
     */
    public boolean more_available;

    public static class FeedData {
        public String id;
        public int like_count;
        public int comment_count;
        /**
         * Null for a carousel post, whose pictures are in carousel_media.
         */
        public ImageVersions image_versions2;
        /**
         * Each entry has its own image_versions2 with the candidate urls.
         */
        public List<CarouselMedia> carousel_media;
    }

    public static class ImageVersions {
        public List<Candidate> candidates;
    }

    public static class Candidate {
        public String url;
    }

    public static class CarouselMedia {
        public ImageVersions image_versions2;
    }
}
