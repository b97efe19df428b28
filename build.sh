#!/bin/sh -e
# Builds the app and runs its test under Robolectric.
npm i --prefix build @capacitor/android@5.7.8
C=build/node_modules/@capacitor/android/capacitor/src/main
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision].[ext]'
S= P=com.getcapacitor.android J=
for a in build/lib/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d; J=$J:$d/classes.jar
  [ -d $d/res ] && S="$S -S $d/res" P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /g' build/lib/*/res/values/values.xml
mkdir -p build/gen build/classes
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S --extra-packages $P -I build/lib/android-all-*.jar -A src/main/assets -A $C/assets -F build/app.apk -J build/gen
javac -nowarn -d build/classes -cp "build/lib/*$J" $(find src $C/java build/gen -name '*.java' ! -path build/gen/com/brimeria/iptv/R.java)
java -cp "build/classes:src/test/resources:build/lib/*$J" org.junit.runner.JUnitCore com.brimeria.iptv.MainActivityTest
