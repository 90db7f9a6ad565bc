#!/bin/bash
# Run by exec-maven-plugin at generate-sources, after dependency:copy-dependencies put the AAR
# files in target/aar/{main,test}/. It
#  1. unpacks each AAR into target/aars/<name>/ and its classes.jar (+ libs/*.jar) into
#     target/classes (main) or target/test-classes (test-scope AARs);
#  2. rewrites the aapt2-only forms in the AARs' res/ that Debian's aapt (v1) rejects;
#  3. runs aapt over src/main/res + every AAR's res/ (first -S wins): the app's R.java and a
#     resource APK (resources.arsc, binary XML, assets) that Robolectric reads;
#  4. writes com.zaldenia.components.R and a small R per library package, pointing at the app's R;
#  5. writes com/android/tools/test_config.properties for Robolectric.
# usage: aapt.sh <basedir> <builddir>
set -euo pipefail
B=$1 T=$2
APP=com.zaldenia.ticket
FW=/usr/share/android-framework-res/framework-res.apk
R=$T/generated-sources/r
rm -rf "$R" "$T/aars"; mkdir -p "$R" "$T/aapt" "$T/classes" "$T/test-classes"
res=(-S "$B/src/main/res")
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for f in "$T/aar/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aars/$(basename "$f" .aar); mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    rm -rf "$d"/res/*-v3[0-9]   # API 30+ res (android:lStar, @android:color/system_*): framework-res.apk is older
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$out"; done
    [ -d "$d/res" ] && res+=(-S "$d/res")
  done
done
find "$T/aars" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r perl -0 -i -pe '
  BEGIN { for my $f (glob("'"$T"'/aars/*/res/values/values.xml")) { open my $h, "<", $f; local $/; my $t = <$h>;
          while ($t =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g) { $m{$1} = $2 } } }
  s/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g;
  s/<attr format="[^"]*" name="android:/<attr name="android:/g;
  s/<dimen name=("[^"]*")>([^<]*%)<\/dimen>/<item name=$1 type="dimen">$2<\/item>/g;
  s/\s*<attr name="android:lStar"\s*\/>//g;
  s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
  s/\@macro\/([\w.]+)/$m{$1}/g;
  s/"\@id\//"\@+id\//g if $ARGV =~ m{/res/layout};'
assets=(); [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${res[@]}" "${assets[@]}" \
  -J "$R" -F "$T/aapt/resources.ap_"
# androidx.core reads R.styleable.ColorStateListItem_android_lStar: alias it to the app:lStar index
perl -i -pe 's/(int ColorStateListItem_lStar\s*=\s*(\d+);)/$1 public static final int ColorStateListItem_android_lStar=$2;/' "$R/$(tr . / <<<"$APP")/R.java"
# One small R per library package (and the components module): the names of the app's R that
# the library's R.txt lists, or all of them for com.zaldenia.components, which shares src/main/res.
perl -e '
  my ($R, $app, @aars) = @ARGV; my ($t, %have, %lib);
  open my $a, "<", "$R/" . ($app =~ s{\.}{/}gr) . "/R.java" or die;
  while (<$a>) { $t = $1 if /static final class (\w+)/; while (/int(\[\])? (\w+)\s*=/g) { $have{"$t.$2"} = $1 ? "int[]" : "int" } }
  for (keys %have) { my ($ty, $n) = split /\./; $lib{"com.zaldenia.components"}{$ty}{$n} = $have{$_} }
  for my $d (@aars) {
    open my $m, "<", "$d/AndroidManifest.xml" or next; my ($p) = join("", <$m>) =~ /package="([^"]+)"/ or next;
    next if $p eq $app; open my $r, "<", "$d/R.txt" or next;
    while (<$r>) { my ($jt, $ty, $n) = split; $lib{$p}{$ty}{$n} = $jt if $have{"$ty.$n"} }
  }
  for my $p (keys %lib) {
    my $dir = "$R/" . ($p =~ s{\.}{/}gr); system("mkdir", "-p", $dir); open my $o, ">", "$dir/R.java";
    print $o "package $p;\npublic final class R {\n";
    for my $ty (sort keys %{$lib{$p}}) {
      print $o "  public static final class $ty {\n";
      print $o "    public static final $lib{$p}{$ty}{$_} $_ = $app.R.$ty.$_;\n" for sort keys %{$lib{$p}{$ty}};
      print $o "  }\n";
    }
    print $o "}\n";
  }' "$R" "$APP" "$T"/aars/*/
cfg=$T/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_resource_apk=$T/aapt/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=$APP
PROPS
