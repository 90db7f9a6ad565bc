/*
 * VideoView that reports playback analytics events to the shared OracleDataCollector and still
 * works as a normal player. Metadata is read when a path or URI is set, and it fills the size and
 * format fields. onMeasure records the player size, and fillEvent copies this shared state into
 * each full event builder. When the player is prepared, the prepared listener builds millisecond
 * mark lists for quartile and beacon events and starts one polling task on a Handler. That task
 * reports a mark and removes it once the playback position comes within tolerance of it. Each
 * event type is sent only when its config flag parses as true, and caller listeners are wrapped so
 * they still run.
 */
package com.oracle.cx.mobilesdk;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.MediaController;
import android.widget.VideoView;

import com.oracle.cx.mobilesdk.utils.Logger;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TrackedVideoView extends VideoView implements MediaController.MediaPlayerControl
{
  private final Context context;
  private final AudioManager audioManager;
  private final OracleDataCollector trackingService;
  /**
   * Registered on system settings in the constructors and unregistered on detach; its callbacks
   * compare against lastVolume.
   */
  private final VolumeObserver volumeObserver;

  /**
   * Intrinsic video size from metadata; it stays 0 until read, which makes onMeasure skip aspect
   * correction.
   */
  private int videoWidth;
  private int videoHeight;
  /**
   * Measured player size, written by onMeasure and compared with the window size in getScreenMode.
   */
  private int playerHeight;
  private int playerWidth;

  /**
   * Last music stream volume seen, updated by getVolume and the volume observer so that only real
   * changes are reported.
   */
  private int lastVolume;
  /**
   * The content route stores the extension without a dot, the URI route stores it with a dot, and
   * either may store "unknown"; stays null until a route sets it.
   */
  private String videoFormat;
  private Uri videoUri;

  /**
   * Pending quartile positions in milliseconds; each is removed once reported, and all are rebuilt
   * after a seek.
   */
  private final List<Long> quartilePositions = new ArrayList<>();
  /**
   * Pending beacon positions in milliseconds, handled the same way as quartile positions.
   */
  private final List<Long> beaconPositions = new ArrayList<>();

  /**
   * Shared by every CompletionListener wrapper; cleared on the first completion and never reset,
   * so a view sends at most one Completion event.
   */
  private boolean completionPending = true;

  /**
   * Created in the prepared listener only when quartile or beacon tracking is on; start and pause
   * check it for null.
   */
  private Handler handler;
  /**
   * False until the first start, which makes that start a Play and later ones a Resume.
   */
  private boolean started = false;

  private static final long SECOND_MILLIS = 1000;
  private static final long MINUTE_MILLIS = 60 * SECOND_MILLIS;
  /**
   * With a 400 ms poll and a window of 400 ms either side, a mark lying between two consecutive
   * polls is within 400 ms of one of them.
   */
  private static final long POLL_INTERVAL_MS = 400;
  private static final long TOLERANCE_MS = 400;

  private static final String RESOLUTION_FORMAT = "%sx%s";
  private static final String BIN_FORMAT        = "%d-%d";
  private static final String DECIMAL_FORMAT    = "%.2f";
  private static final String LOG_TAG           = "ORAVideoView";

  private static final String UNKNOWN           = "unknown";

  public TrackedVideoView(final Context context)
  {
    this(context, null, 0);
  }

  public TrackedVideoView(final Context context, final AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public TrackedVideoView(final Context context, final AttributeSet attrs, final int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);

    this.context = context;
    this.audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
    // Observer callbacks are delivered on the looper of the thread that constructs the view.
    this.volumeObserver = new VolumeObserver(new Handler(Looper.myLooper()));
    this.trackingService = OracleDataCollector.getInstance();

    // Watches all system settings and their descendants; the observer itself filters down to music
    // volume changes.
    context.getApplicationContext().getContentResolver()
            .registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);

    // Installs the tracking listeners even when the caller never sets its own.
    registerListeners();
  }

  public TrackedVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    // Same setup as the three-argument constructor, with an explicit style resource.
    super(context, attrs, defStyleAttr, defStyleRes);

    this.context = context;
    this.audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
    this.volumeObserver = new VolumeObserver(new Handler(Looper.myLooper()));
    this.trackingService = OracleDataCollector.getInstance();

    context.getApplicationContext().getContentResolver()
            .registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);

    registerListeners();
  }

  @Override
  public void onDetachedFromWindow()
  {
    // Stops volume observation; registration happens only in the constructors.
    context.getApplicationContext().getContentResolver().unregisterContentObserver(volumeObserver);
    super.onDetachedFromWindow();
  }

  @Override
  public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
  {
    int width = getDefaultSize(videoWidth, widthMeasureSpec);
    int height = getDefaultSize(videoHeight, heightMeasureSpec);

    // Shrinks one side to keep the video's aspect ratio, using cross multiplication to avoid
    // fractions. Example: a 1920x1080 video in a 1000x1000 spec gives 1920*1000 > 1000*1080, so
    // height becomes 1000*1080/1920 = 562.
    if (videoWidth > 0 && videoHeight > 0) {
      if (videoWidth * height > width * videoHeight) {
        height = width * videoHeight / videoWidth;
      }
      else if (videoWidth * height < width * videoHeight) {
        width = height * videoWidth / videoHeight;
      }
    }

    // Stored for the player resolution field and the full-screen check.
    playerHeight = height;
    playerWidth = width;
    setMeasuredDimension(width, height);
  }

  @Override
  public void pause()
  {
    super.pause();

    // Stops polling while paused; start reposts the task when resuming mid-clip.
    if (handler != null)
      handler.removeCallbacks(quartileTask);

    trackPause();
  }

  @Override
  public boolean performClick()
  {
    // Reports the click as handled whatever the superclass does.
    super.performClick();
    return true;
  }

  @Override
  public void setOnCompletionListener(final MediaPlayer.OnCompletionListener listener)
  {
    // Wraps the caller's listener so the Completion event is still tracked after the caller's
    // callback runs.
    super.setOnCompletionListener(new TrackedVideoView.CompletionListener(listener));
  }

  @Override
  public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener)
  {
    // Wraps the caller's listener so metadata, timers and Load tracking run around the caller's
    // onPrepared.
    super.setOnPreparedListener(new TrackedVideoView.PreparedListener(listener));
  }

  @Override
  public void setVideoPath(final String path)
  {
    super.setVideoPath(path);

    // Parsed from the path so it can be named and reported; this route always reads metadata
    // through the content resolver.
    videoUri = Uri.parse(path);
    readMetadataFromContent();
  }

  @Override
  public void setVideoURI(final Uri uri)
  {
    // A null URI is ignored, leaving the previous source and metadata in place.
    if (uri != null) {
      super.setVideoURI(uri);

      videoUri = uri;
      readMetadata(videoUri);
    }
  }

  @Override
  public void setVideoURI(final Uri uri, final Map<String, String> headers)
  {
    super.setVideoURI(uri, headers);

    videoUri = uri;
    readMetadata(videoUri);
  }

  @Override
  public void start()
  {
    super.start();

    // A nonzero position means resuming after pause, which removed the task; the first start
    // relies on the post made by the prepared listener.
    if (getCurrentPosition() != 0 && handler != null)
      handler.postDelayed(quartileTask, POLL_INTERVAL_MS);

    onStartPlayback();
  }

  /**
   * Tests readability by opening the URI for reading through the content resolver and closing it
   * at once; an IOException counts as unreadable.
   */
  private boolean isUriReadable(final Uri uri)
  {
    if (uri == null)
      return false;

    final ContentResolver cr = context.getContentResolver();

    try {
      final AssetFileDescriptor fd = cr.openAssetFileDescriptor(uri, "r");
      fd.close();
      return true;
    }
    catch (IOException e) {
      return false;
    }
  }

  private void trackLoadMeta()
  {
    // Each tracker parses its own config flag; any value other than "true" (case ignored),
    // including a missing one, disables the event.
    if (Boolean.parseBoolean(trackingService.getConfigValue("ora_dc_video_load_meta_auto_enabled")) == false)
      return;

    final CollectionSettings.Builder collectionSettingsBuilder =
            new CollectionSettings.Builder(getVideoName(), "LoadMeta");

    fillEvent(collectionSettingsBuilder);

    final EventCategory eventCategory = new EventCategory("/video/load_meta", getVideoName(), null);
    trackingService.sendLoadMeta(eventCategory, collectionSettingsBuilder.build());
  }

  private void trackPause()
  {
    if (Boolean.parseBoolean(trackingService.getConfigValue("ora_dc_video_pause_auto_enabled")) == false)
      return;

    // Position-based fields are added only to mid-playback events; Play, Load, LoadMeta and
    // Completion leave them out.
    final CollectionSettings.Builder collectionSettingsBuilder =
            new CollectionSettings.Builder(getVideoName(), "Pause")
                    .clipSeconds(getClipCurrentDurationInSecs())
                    .clipMinutes(getClipCurrentDurationInMinutes())
                    .percentage(getPercentage());

    fillEvent(collectionSettingsBuilder);

    final EventCategory eventCategory = new EventCategory("/video/pause", getVideoName(), null);
    trackingService.sendPause(eventCategory, collectionSettingsBuilder.build());
  }

  private void trackPlay()
  {
    if (Boolean.parseBoolean(trackingService.getConfigValue("ora_dc_video_play_auto_enabled")) == false)
      return;

    final CollectionSettings.Builder collectionSettingsBuilder =
            new CollectionSettings.Builder(getVideoName(), "Play");

    fillEvent(collectionSettingsBuilder);

    final EventCategory eventCategory = new EventCategory("/video/play", getVideoName(), null);
    trackingService.sendPlay(eventCategory, collectionSettingsBuilder.build());
  }

  private void trackResume()
  {
    if (Boolean.parseBoolean(trackingService.getConfigValue("ora_dc_video_resume_auto_enabled")) == false)
      return;

    final CollectionSettings.Builder collectionSettingsBuilder =
            new CollectionSettings.Builder(getVideoName(), "Resume")
                    .clipSeconds(getClipCurrentDurationInSecs())
                    .clipMinutes(getClipCurrentDurationInMinutes())
                    .percentage(getPercentage());

    fillEvent(collectionSettingsBuilder);

    final EventCategory eventCategory = new EventCategory("/video/resume", getVideoName(), null);
    trackingService.sendResume(eventCategory, collectionSettingsBuilder.build());
  }

  private void onStartPlayback()
  {
    if (!started) {
      started = true;
      trackPlay();
    }
    else {
      trackResume();
    }
  }

  /**
   * Formats the position in minutes with two decimals; Locale.ENGLISH keeps a dot as separator on
   * any device locale. Example: 90000 ms gives "1.50".
   */
  private String getClipCurrentDurationInMinutes()
  {
    final double millisecondsInMinute = MINUTE_MILLIS;
    final double seconds = getCurrentPosition() / millisecondsInMinute;
    return String.format(Locale.ENGLISH, DECIMAL_FORMAT, seconds);
  }

  /**
   * Example: 90000 ms gives "90.00".
   */
  private String getClipCurrentDurationInSecs()
  {
    final float seconds = getCurrentPosition() / (float)SECOND_MILLIS;
    return String.format(Locale.ENGLISH, DECIMAL_FORMAT, seconds);
  }

  /**
   * Same formatting as the current-position variants, applied to the full duration.
   */
  private String getClipDurationInMinutes()
  {
    final double millisecondsInMinute = MINUTE_MILLIS;
    final double seconds = getDuration() / millisecondsInMinute;
    return String.format(Locale.ENGLISH, DECIMAL_FORMAT, seconds);
  }

  private String getClipDurationInSecs()
  {
    final float seconds = getDuration() / (float)SECOND_MILLIS;
    return String.format(Locale.ENGLISH, DECIMAL_FORMAT, seconds);
  }

  /**
   * Returns the bin of binSize seconds that contains the duration. Example: bin 10 and 25000 ms
   * gives floor((25 + 10) / 10) = 3, so "20-30"; exactly 30000 ms gives 4 and "30-40"; zero
   * duration gives "0-10".
   */
  private String getDurationBasedOnBins()
  {
    // A missing or non-numeric config value makes parseInt throw NumberFormatException.
    final int binSize = Integer.parseInt(trackingService.getConfigValue("ora_dc_video_bin"));
    final int seconds = (int)Math.floor((getDuration() / (double)SECOND_MILLIS + binSize) / binSize);

    return String.format(Locale.ENGLISH, BIN_FORMAT, (seconds - 1) * binSize, seconds * binSize);
  }

  /**
   * Example: 30000 of 120000 ms gives "25.00"; with zero duration the double division yields NaN
   * or Infinity instead of throwing.
   */
  private String getPercentage()
  {
    final double percentage = getCurrentPosition() * 100.0 / getDuration();
    return String.format(Locale.ENGLISH, DECIMAL_FORMAT, percentage);
  }

  /**
   * Formatted with height first and width second, the same order as getVideoResolution.
   */
  private String getPlayerResolution()
  {
    return String.format(Locale.ENGLISH, RESOLUTION_FORMAT, playerHeight, playerWidth);
  }

  /**
   * Treats the player as full screen when either measured side equals the window's; returns false
   * when there is no window manager.
   */
  private boolean getScreenMode()
  {
    final WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    if (windowManager == null)
      return false;

    final int width;
    final int height;

    // API 30 and later read the current window bounds; older versions use the default display
    // size.
    if (Build.VERSION.SDK_INT >= 30) {
      final Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
      width = bounds.width();
      height = bounds.height();
    }
    else {
      Display d = windowManager.getDefaultDisplay();
      Point size = new Point();
      d.getSize(size);
      width = size.x;
      height = size.y;
    }

    return (playerHeight == height || playerWidth == width);
  }

  /**
   * Takes the last path segment, treats it as a resource id and returns the entry name after the
   * final slash of the resource name. Example: an id whose name is pkg:raw/intro gives "intro",
   * while a segment clip.mp4 fails parseInt and is returned as is. videoUri must be set, since
   * getPath is called on it unguarded.
   */
  private String getVideoName()
  {
    String name = null;

    try {
      final Field field = VideoView.class.getDeclaredField("mUri");
      field.setAccessible(true);
      final String query = videoUri.getPath();
      final String[] parts = query.split("/");
      name = parts[parts.length - 1];
      final int resourceId = Integer.parseInt(name);
      final String resourceURI = getResources().getResourceName(resourceId);
      return resourceURI.substring(resourceURI.lastIndexOf('/') + 1, resourceURI.length());
    }
    catch (final NoSuchFieldException e) {
      Logger.error(LOG_TAG, "NoSuchFieldException: " + e.getMessage());
    }
    catch (final NumberFormatException e) {
      Logger.error(LOG_TAG, "NumberFormatException: " + e.getMessage());
    }
    catch (final Resources.NotFoundException e) {
      Logger.error(LOG_TAG, "NotFoundException: " + e.getMessage());
    }

    // Falls back to the last path segment when it is not a resource id
    return name;
  }

  private String getVideoResolution()
  {
    return String.format(Locale.ENGLISH, RESOLUTION_FORMAT, videoHeight, videoWidth);
  }

  /**
   * Reads the music stream level and also updates lastVolume, so the observer will not report this
   * level again.
   */
  private String getVolume()
  {
    final int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    lastVolume = volume;
    return String.valueOf(volume);
  }

  /**
   * Adds the fields shared by all full events; every value is recomputed, so each reflects the
   * moment of the event. Requires videoUri, whose toString and host are read unguarded.
   */
  private void fillEvent(CollectionSettings.Builder collectionSettingsBuilder) {
    collectionSettingsBuilder
            .clipDurationMinutes(getClipDurationInMinutes())
            .clipDurationSeconds(getClipDurationInSecs())
            .resolution(getVideoResolution())
            .playerResolution(getPlayerResolution())
            .videoFormat(videoFormat)
            .videoUri(videoUri.toString())
            .volume(getVolume())
            .host(videoUri.getHost())
            .screenMode(String.valueOf(getScreenMode()))
            .durationBins(getDurationBasedOnBins());
  }

  /**
   * Reads the size from metadata keys and the format from the resolver's MIME type, so video/mp4
   * becomes "mp4".
   */
  private void readMetadataFromContent()
  {
    final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    // Unreadable or null URIs leave size and format untouched.
    if (!isUriReadable(videoUri))
      return;

    try {
      retriever.setDataSource(getContext(), videoUri);

      // The size is set only when both keys exist, so a partial result keeps the earlier values.
      if (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) != null &&
          retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) != null)
      {
        videoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        videoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));

        final ContentResolver contentResolver = context.getContentResolver();
        videoFormat = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(videoUri));

        if (videoFormat == null)
          videoFormat = UNKNOWN;

        retriever.release();
      }
    }
    catch (final RuntimeException | IOException e) {
      Logger.errorWithThrowable(LOG_TAG, "Exception in MediaMetadataRetriever", e);
    }
  }

  /**
   * The format is the text from the last dot of the whole URI string with the dot included, so
   * .../clip.mp4 gives ".mp4"; the size comes from the dimensions of a decoded frame.
   */
  private void readMetadataFromUri(final Uri uri)
  {
    final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    final int extensionStart = uri.toString().lastIndexOf('.');
    videoFormat = extensionStart >= 0 ? uri.toString().substring(extensionStart) : UNKNOWN;

    // Network URLs skip the readability check, which only works for sources the content resolver
    // can open.
    if (!URLUtil.isNetworkUrl(uri.toString()) && !isUriReadable(uri))
      return;

    try {
      retriever.setDataSource(uri.toString(), new HashMap<>());
      // A null frame throws NullPointerException below, and the RuntimeException catch logs it.
      Bitmap bitmap = retriever.getFrameAtTime();
      videoHeight = bitmap.getHeight();
      videoWidth = bitmap.getWidth();
      retriever.release();
    }
    catch (final RuntimeException | IOException e) {
      Logger.errorWithThrowable(LOG_TAG, "Exception in MediaMetadataRetriever", e);
    }
  }

  /**
   * URLUtil.isValidUrl picks the route: strings it rejects go through the content resolver, and
   * all others go through frame decoding.
   */
  private void readMetadata(final Uri uri)
  {
    if (!URLUtil.isValidUrl(uri.toString()))
      readMetadataFromContent();
    else
      readMetadataFromUri(uri);
  }

  /**
   * The prepared wrapper goes straight to super, because the overridden setter would wrap it a
   * second time and double its events. The completion call goes through the override, so the view
   * holds CompletionListener(CompletionListener(null)); the shared completionPending flag still
   * limits that to one event.
   */
  private void registerListeners()
  {
    super.setOnPreparedListener(new TrackedVideoView.PreparedListener(null));
    setOnCompletionListener(new TrackedVideoView.CompletionListener(null));
    setOnErrorListener(new TrackedVideoView.ErrorListener(null));
  }

  /**
   * Single polling task shared by quartile and beacon tracking; it reposts itself every
   * POLL_INTERVAL_MS while playing and stops once playback is not playing.
   */
  private final Runnable quartileTask = new Runnable()
  {
    private void trackBeacon()
    {
      if (beaconPositions.isEmpty())
        return;

      for (final long pos : beaconPositions) {
        // Matches marks within TOLERANCE_MS of the position. Example: at 9700 ms the window runs
        // from 9300 to 10100, so a mark at 10000 fires.
        if (getCurrentPosition() - TOLERANCE_MS <= pos && pos <= getCurrentPosition() + TOLERANCE_MS) {
          final CollectionSettings.Builder collectionSettingsBuilder =
                  new CollectionSettings.Builder(getVideoName(), "Beacon")
                          .clipSeconds(getClipCurrentDurationInSecs())
                          .clipMinutes(getClipCurrentDurationInMinutes())
                          .percentage(getPercentage());

          fillEvent(collectionSettingsBuilder);

          final EventCategory eventCategory = new EventCategory("/video/beacon", getVideoName(), null);
          trackingService.sendBeacon(eventCategory, collectionSettingsBuilder.build());

          // Removes the mark by its boxed Long value, so each mark is reported once until a seek
          // refills the list; the break stops iteration over the list just modified and limits it
          // to one beacon per poll.
          beaconPositions.remove(pos);

          break;
        }
      }
    }

    private void trackQuartile()
    {
      if (quartilePositions.isEmpty())
        return;

      // Same matching, removal and one-per-poll rule as beacons, applied to the percentage marks.
      for (final long pos : quartilePositions) {
        if (getCurrentPosition() - TOLERANCE_MS <= pos && pos <= getCurrentPosition() + TOLERANCE_MS) {
          final CollectionSettings.Builder collectionSettingsBuilder =
                  new CollectionSettings.Builder(getVideoName(), "Quartile")
                          .clipSeconds(getClipCurrentDurationInSecs())
                          .clipMinutes(getClipCurrentDurationInMinutes())
                          .percentage(getPercentage());

          fillEvent(collectionSettingsBuilder);

          final EventCategory eventCategory = new EventCategory("/video/quartile", getVideoName(), null);
          trackingService.sendQuartile(eventCategory, collectionSettingsBuilder.build());

          quartilePositions.remove(pos);

          break;
        }
      }
    }

    @Override
    public void run()
    {
      // When playback is not playing the task is not reposted; start reposts it on resume.
      if (isPlaying()) {
        trackQuartile();
        trackBeacon();

        handler.postDelayed(this, POLL_INTERVAL_MS);
      }
    }
  };

  /**
   * Wraps an optional caller listener; its onPrepared reads volume, sends LoadMeta, starts the
   * timers and sends Load.
   */
  public class PreparedListener implements MediaPlayer.OnPreparedListener
  {
    private final MediaPlayer.OnPreparedListener listener;

    public PreparedListener(final MediaPlayer.OnPreparedListener listener)
    {
      this.listener = listener;
    }

    private void trackSeek()
    {
      if (Boolean.parseBoolean(trackingService.getConfigValue("ora_dc_video_seek_auto_enabled")) == false)
        return;

      final CollectionSettings.Builder collectionSettingsBuilder =
              new CollectionSettings.Builder(getVideoName(), "Seek")
                      .clipSeconds(getClipCurrentDurationInSecs())
                      .clipMinutes(getClipCurrentDurationInMinutes())
                      .percentage(getPercentage());

      fillEvent(collectionSettingsBuilder);

      final EventCategory eventCategory = new EventCategory("/video/seek", getVideoName(), null);
      trackingService.sendSeek(eventCategory, collectionSettingsBuilder.build());
    }

    private void fillQuartilePositions()
    {
      if (!quartilePositions.isEmpty())
        quartilePositions.clear();

      // Marks are multiples of pct_inc percent of the duration. Example: 25 with 10000 ms gives a
      // step of 2500 and marks at 2500, 5000, 7500 and 10000.
      final int percentage = Integer.parseInt(trackingService.getConfigValue("ora_dc_video_pct_inc"));
      final long duration = getDuration();
      // Multiplying by the long duration widens the int percentage, so the product is computed as
      // long before dividing.
      long pos = percentage * duration / 100;

      while (pos <= duration) {
        quartilePositions.add(pos);
        pos += percentage * duration / 100;
      }
    }

    private void startQuartileTimer()
    {
      if (Boolean.parseBoolean(trackingService.getConfigValue("ora_dc_video_quartile_auto_enabled")) == false)
        return;

      fillQuartilePositions();

      // Creates the handler on the current thread's looper; start, pause and startBeaconTimer all
      // use it.
      handler = new Handler(Looper.myLooper());
      handler.postDelayed(quartileTask, POLL_INTERVAL_MS);
    }

    private void fillBeaconPositions()
    {
      if (!beaconPositions.isEmpty())
        beaconPositions.clear();

      final int beaconRate = Integer.parseInt(trackingService.getConfigValue("ora_dc_video_beacon_rate"));
      final long duration = getDuration();
      // Marks fall every beacon_rate seconds up to the duration. Example: rate 5 with 12000 ms
      // gives marks at 5000 and 10000.
      long pos = beaconRate * SECOND_MILLIS;

      while (pos <= duration) {
        beaconPositions.add(pos);
        pos += beaconRate * SECOND_MILLIS;
      }
    }

    private void startBeaconTimer()
    {
      if (Boolean.parseBoolean(trackingService.getConfigValue("ora_dc_video_beacon_auto_enabled")) == false)
        return;

      fillBeaconPositions();

      // Posts only when quartile tracking did not, so a single task serves both lists.
      if (handler == null) {
        handler = new Handler(Looper.myLooper());
        handler.postDelayed(quartileTask, POLL_INTERVAL_MS);
      }
    }

    private void registerSeekListener(MediaPlayer player)
    {
      // Set on the player after the caller's onPrepared has run, so it replaces any seek listener
      // the caller put on this player.
      player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener()
      {
        @Override
        public void onSeekComplete(MediaPlayer player)
        {
          // Refills the enabled lists so marks already reported can fire again when playback
          // passes them after the seek.
          if (Boolean.parseBoolean(trackingService.getConfigValue("ora_dc_video_beacon_auto_enabled")))
            fillBeaconPositions();
          if (Boolean.parseBoolean(trackingService.getConfigValue("ora_dc_video_quartile_auto_enabled")))
            fillQuartilePositions();

          trackSeek();
        }
      });
    }

    @Override
    public void onPrepared(final MediaPlayer player)
    {
      // Primes lastVolume before the volume observer makes any comparison.
      getVolume();

      trackLoadMeta();

      // The caller's callback runs after LoadMeta but before seek registration and timers.
      if (this.listener != null)
        this.listener.onPrepared(player);

      registerSeekListener(player);

      // Quartile goes first because it creates the handler that startBeaconTimer then reuses.
      startQuartileTimer();
      startBeaconTimer();

      // This flag gates only the Load event, since the timers and LoadMeta have already run.
      if (Boolean.parseBoolean(trackingService.getConfigValue("ora_dc_video_load_auto_enabled")) == false)
        return;

      final CollectionSettings.Builder collectionSettingsBuilder = new CollectionSettings.Builder(getVideoName(), "Load");

      fillEvent(collectionSettingsBuilder);

      final EventCategory eventCategory = new EventCategory("/video/load", getVideoName(), null);
      trackingService.sendLoad(eventCategory, collectionSettingsBuilder.build());
    }
  }

  /**
   * Wraps an optional caller listener; the caller's callback runs first, then the view sends at
   * most one Completion event.
   */
  public class CompletionListener implements MediaPlayer.OnCompletionListener
  {
    private final MediaPlayer.OnCompletionListener listener;

    public CompletionListener(final MediaPlayer.OnCompletionListener listener)
    {
      this.listener = listener;
    }

    private void trackCompletion()
    {
      if (Boolean.parseBoolean(trackingService.getConfigValue("ora_dc_video_completion_auto_enabled")) == false)
        return;

      final CollectionSettings.Builder collectionSettingsBuilder =
              new CollectionSettings.Builder(getVideoName(), "Completion");

      fillEvent(collectionSettingsBuilder);

      final EventCategory eventCategory = new EventCategory("/video/completion", getVideoName(), null);
      trackingService.sendCompletion(eventCategory, collectionSettingsBuilder.build());
    }

    @Override
    public void onCompletion(final MediaPlayer player)
    {
      if (this.listener != null)
        this.listener.onCompletion(player);

      if (completionPending) {
        completionPending = false;
        trackCompletion();
      }
    }
  }

  public class ErrorListener implements MediaPlayer.OnErrorListener
  {
    private final MediaPlayer.OnErrorListener listener;

    public ErrorListener(final MediaPlayer.OnErrorListener listener)
    {
      this.listener = listener;
    }

    private void trackError(final int reason)
    {
      if (Boolean.parseBoolean(trackingService.getConfigValue("ora_dc_video_error_auto_enabled")) == false)
        return;

      // Error events carry only source and screen fields, with no durations or volume, because
      // fillEvent is not called.
      final CollectionSettings.Builder collectionSettingsBuilder =
              new CollectionSettings.Builder(getVideoName(), "Error")
                      .videoFormat(videoFormat)
                      .videoUri(videoUri.toString())
                      .host(videoUri.getHost())
                      .screenMode(String.valueOf(getScreenMode()));

      final EventCategory eventCategory = new EventCategory("/video/error", getVideoName(), null);

      final String errorMessage;
      // The message is chosen by matching the code from onError against MediaPlayer error
      // constants; any other code gets the generic text.
      switch (reason) {
        case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
          errorMessage = "Error: The video could not be loaded, " +
                         "either because the server or network failed or because the format is not supported.";
          break;
        case MediaPlayer.MEDIA_ERROR_MALFORMED:
          errorMessage = "Error: The video playback was aborted due to a corruption problem " +
                         "or because the video used features your player did not support.";
          break;
        case MediaPlayer.MEDIA_ERROR_IO:
          errorMessage = "Error: A network error caused the video download to fail part-way.";
          break;
        case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
          errorMessage = "Error: You aborted the video playback.";
          break;
        default:
          errorMessage = "Error: An unknown error occurred.";
      }

      collectionSettingsBuilder.errorMessage(errorMessage);

      trackingService.sendError(eventCategory, collectionSettingsBuilder.build());
    }

    @Override
    public boolean onError(final MediaPlayer player, final int what, final int extra)
    {
      if (this.listener != null)
        this.listener.onError(player, what, extra);

      trackError(extra);

      // Returning true marks the error as handled, so MediaPlayer does not go on to call the
      // completion listener.
      return true;
    }
  }

  /**
   * Notified of every system settings change, but reports only when the music stream level differs
   * from lastVolume.
   */
  public class VolumeObserver extends ContentObserver
  {
    public VolumeObserver(Handler handler)
    {
      super(handler);
    }

    private void trackVolumeChange()
    {
      if (Boolean.parseBoolean(trackingService.getConfigValue("ora_dc_video_volume_change_auto_enabled")) == false)
        return;

      final CollectionSettings.Builder collectionSettingsBuilder =
              new CollectionSettings.Builder(getVideoName(), "VolumeChange")
                      .clipSeconds(getClipCurrentDurationInSecs())
                      .clipMinutes(getClipCurrentDurationInMinutes())
                      .percentage(getPercentage());

      fillEvent(collectionSettingsBuilder);

      final EventCategory eventCategory = new EventCategory("/video/volume_change", getVideoName(), null);
      trackingService.sendVolumeChange(eventCategory, collectionSettingsBuilder.build());
    }

    @Override
    public void onChange(boolean selfChange)
    {
      super.onChange(selfChange);

      final int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

      // Stores the new level after reporting, so later settings changes at the same level are
      // ignored.
      if (volume != lastVolume) {
        trackVolumeChange();
        lastVolume = volume;
      }
    }
  }

}
