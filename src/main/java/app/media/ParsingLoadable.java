package app.media;

import android.net.Uri;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * A {@link Loader.Loadable} for loading data that can be parsed into an object.
 */
public final class ParsingLoadable implements Loader.Loadable {

  /**
   * Parses response data.
   */
  public interface Parser {

    /**
     * Parses the provided {@code response}.
     *
     * @param responseUrl The URL from which the response was obtained.
     * @param inputStream The input stream.
     * @return The parsed object.
     * @throws IOException If an error occurred parsing the data.
     */
    Object parse(Uri responseUrl, InputStream inputStream) throws IOException;
  }

  /**
   * {@link DataSpec} used for the data request.
   */
  public final DataSpec dataSpec;

  /**
   * Type of the data being loaded.
   */
  public final int type;

  /** Identifies the load task for this loadable. */
  public final long loadTaskId;

  private final StatsDataSource dataSource;
  private final Parser parser;

  /**
   * Written by load() and read through getResult(), possibly on another thread; volatile makes the
   * new reference visible there. It stays null until a load completes without throwing.
   */
  private volatile Object result;

  /**
   * Creates a loadable for the request specified by a {@link Uri}.
   *
   * @param dataSource A {@link DataSource} to read the data specified by {@code uri}.
   * @param uri The {@link Uri} from which to read the data.
   * @param type See {@link #type}.
   * @param parser Parses the response data.
   */
  public ParsingLoadable(
          DataSource dataSource, Uri uri, int type, Parser parser) {
    // Requests built from a bare Uri allow gzip and set no other flags.
    this(dataSource, new DataSpec.Builder().setUri(uri).setFlags(DataSpec.FLAG_ALLOW_GZIP).build(), type, parser);
  }

  /**
   * Creates a loadable for a request specified by a {@link DataSpec}.
   *
   * @param dataSource A {@link DataSource} to read the data specified by {@code dataSpec}.
   * @param dataSpec Defines the data to be loaded.
   * @param type See {@link #type}.
   * @param parser Parses the response data.
   */
  public ParsingLoadable(
          DataSource dataSource, DataSpec dataSpec, int type, Parser parser) {
    // Wrapping the source in StatsDataSource lets getUri(), getResponseHeaders() and bytesLoaded()
    // report on the most recent load.
    this.dataSource = new StatsDataSource(dataSource);
    this.dataSpec = dataSpec;
    this.type = type;
    this.parser = parser;
    // The id is taken once here, so repeated load() calls on this loadable share it.
    loadTaskId = LoadEventInfo.getNewId();
  }

  /**
   * Returns the URI of the loaded data.
   */
  public Uri getUri() {
    return dataSource.getLastOpenedUri();
  }

  /**
   * Returns the response headers associated with the loaded data.
   */
  public Map getResponseHeaders() {
    return dataSource.getLastResponseHeaders();
  }

  /**
   * Returns the number of bytes loaded from the {@link DataSource}.
   */
  public long bytesLoaded() {
    return dataSource.getBytesRead();
  }

  /**
   * Returns the result of the parsing operation.
   */
  public final Object getResult() {
    return result;
  }

  /**
   * Cancellation has no effect: a running load() goes on until reading and parsing finish.
   */
  @Override
  public final void cancelLoad() {
    // do nothing.
  }

  @Override
  public final void load() throws IOException {
    // Resetting the counter makes bytesLoaded() cover only the current attempt when load() runs
    // again.
    dataSource.resetBytesRead();
    DataSourceInputStream inputStream = new DataSourceInputStream(dataSource, dataSpec);
    try {
      inputStream.open();
      // Read after open(). If the source reports no URI, checkNotNull fails before parsing starts.
      Uri manifestUri = Assertions.checkNotNull(dataSource.getUri());
      result = parser.parse(manifestUri, inputStream);
    } finally {
      // The stream is closed whether open or parse succeeds or throws.
      Util.closeQuietly(inputStream);
    }
  }
}
